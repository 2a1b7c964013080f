package com.gw.tsp.lib_network;

public final class R {
  public static final class string {
    public static final int HTTP_ERROR_MSG=0x7f120001;
    public static final int HTTP_NO_NETWORK=0x7f120002;
    public static final int HTTP_REQUEST_ERROR=0x7f120003;
    public static final int HTTP_SERVER_ERROR=0x7f120004;
    public static final int HTTP_TIMEOUT=0x7f120005;
    public static final int JSON_ERROR=0x7f120006;
    public static final int UNKNOWN=0x7f120009;
    public static final int tip_network_unavailable=0x7f12022a;
    private string() {}
  }
}
