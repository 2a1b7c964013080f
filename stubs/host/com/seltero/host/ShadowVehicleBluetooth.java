package com.seltero.host;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the phone's Bluetooth with the vehicle paired (a device): the adapter is on and, when
 * a vehicle is paired, has the vehicle's air-suspension controller as a bonded device; an RFCOMM
 * socket to it on the suspension's service UUID is answered by a plain suspension: it reads the app's
 * {frontAxle, rearAxle} commands (1 standard, 2 high, 3 low, 6 rise, 7 lower, 8 stop, -1/0 query)
 * and answers each with {frontAxle, rearAxle, available, speed, vin}. The vehicle knows its VIN by
 * itself: the setting host.vehicle.vin (a system property, e.g. through JAVA_TOOL_OPTIONS for the
 * start command). Without it no vehicle is paired.
 */
public final class ShadowVehicleBluetooth {
    public static final String VEHICLE_ADDRESS = "0C:AF:31:00:5E:01";
    static final UUID SUSPENSION = UUID.fromString("39c9a407-9f00-4aee-003a-0eed925030b3");
    private static final String[] RISE = {"3", "1", "2"};

    private ShadowVehicleBluetooth() {
    }

    /** The phone's adapter: on, with the vehicle bonded when one is paired. */
    @Implements(BluetoothAdapter.class)
    public static class Adapter extends ShadowBluetoothAdapter {
        public Adapter() {
            setState(BluetoothAdapter.STATE_ON);
        }

        @Implementation
        @Override
        protected Set<BluetoothDevice> getBondedDevices() {
            Set<BluetoothDevice> bonded = new HashSet<>(super.getBondedDevices());
            if (vin() != null) {
                bonded.add(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(VEHICLE_ADDRESS));
            }
            return bonded;
        }
    }

    /** A remote device: the vehicle is bonded and answers on the suspension's service. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        @Implementation
        @Override
        protected int getBondState() {
            return VEHICLE_ADDRESS.equals(device.getAddress()) && vin() != null ? BluetoothDevice.BOND_BONDED
                    : super.getBondState();
        }

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            ShadowBluetoothSocket end = Shadow.extract(socket);
            if (VEHICLE_ADDRESS.equals(device.getAddress()) && vin() != null && SUSPENSION.equals(uuid)) {
                Thread suspension = new Thread(() -> answer(end), "vehicle-suspension");
                suspension.setDaemon(true);
                suspension.start();
            } else {
                end.setConnectException(new IOException("no service " + uuid + " on " + device.getAddress()));
            }
            return socket;
        }
    }

    /** The paired vehicle's VIN, or null when no vehicle is paired. */
    private static String vin() {
        return System.getProperty("host.vehicle.vin");
    }

    /** The suspension's side of one connection, until the app closes its socket. */
    private static void answer(ShadowBluetoothSocket end) {
        String level = "1";
        InputStream in = end.getOutputStreamSink();
        byte[] buffer = new byte[1024];
        Pattern command = Pattern.compile("\"rearAxle\"\\s*:\\s*\"?(-?\\d+)");
        try (OutputStream out = end.getInputStreamFeeder()) {
            while (!"CLOSED".equals(String.valueOf((Object) ReflectionHelpers.getField(end, "state")))) {
                int read;
                try {
                    read = in.read(buffer);
                } catch (IOException idle) {
                    // No writer alive for a while (the app's connect thread ended): keep listening.
                    Thread.sleep(100);
                    continue;
                }
                if (read < 0) {
                    return;
                }
                Matcher m = command.matcher(new String(buffer, 0, read, StandardCharsets.UTF_8));
                while (m.find()) {
                    String code = m.group(1);
                    if (code.equals("1") || code.equals("2") || code.equals("3")) {
                        level = code;
                    } else if (code.equals("6") || code.equals("7")) {
                        int at = java.util.Arrays.asList(RISE).indexOf(level) + (code.equals("6") ? 1 : -1);
                        level = RISE[Math.max(0, Math.min(RISE.length - 1, at))];
                    }
                    String vin = vin();
                    System.out.println("== Vehicle: suspension got rearAxle " + code + ", level " + level + ", vin " + vin);
                    out.write(("{\"frntAxle\":\"" + level + "\",\"rearAxle\":\"" + level
                            + "\",\"available\":\"000\",\"speed\":\"0\",\"vin\":\"" + vin + "\"}")
                            .getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
        } catch (IOException | InterruptedException e) {
            // The app's end went away.
        }
    }
}
