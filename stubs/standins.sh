#!/usr/bin/env bash
# Starts or stops the stand-ins the app talks to: ./stubs/standins.sh start|stop
# - hosts-file entries that point the hosts the app names at this machine;
# - a TLS certificate for those names, made at run time, and a trust store holding it
#   (target/stand-in/truststore.jks, password changeit) that the app's JVM is told to trust;
# - the stand-in backend (stubs/server) on 127.0.0.1:443. Its log: target/stand-in/server.log;
# - Debian's mosquitto as the MQTT broker, TLS on mqtt.broker.example:6642, with the user name and password
#   that SecureCredentialManager seeds, and the service's defaults (a password file made at run time). Its log: target/stand-in/mqtt.log.
set -euo pipefail
cd "$(dirname "$0")/.."
D=target/stand-in
HOSTS="api-gateway.example cdn.config-resource.example mqtt.broker.example cdn-activity.example app-gateway.example \
  video-server.example img.zcool.cn"
stop() {
  for p in server mqtt; do
    [ -f $D/$p.pid ] && kill "$(cat $D/$p.pid)" 2>/dev/null || true
    rm -f $D/$p.pid
  done
}
if [ "${1:-start}" = stop ]; then stop; exit 0; fi
stop
mkdir -p $D
for h in $HOSTS; do grep -qE "^127\.0\.0\.1 (.* )?$h( |$)" /etc/hosts || echo "127.0.0.1 $h" >> /etc/hosts; done
if [ ! -f $D/truststore.jks ] || [ "$(cat $D/hosts 2>/dev/null)" != "$HOSTS" ]; then
  rm -f $D/server.p12 $D/truststore.jks; echo "$HOSTS" > $D/hosts
  san=$(printf 'dns:%s,' $HOSTS)
  keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 30 -dname "CN=api-gateway.example" \
    -ext "SAN=${san%,}" -keystore $D/server.p12 -storetype PKCS12 -storepass changeit > /dev/null 2>&1
  keytool -exportcert -alias stand-in -keystore $D/server.p12 -storepass changeit -file $D/server.crt > /dev/null 2>&1
  keytool -importcert -noprompt -alias stand-in -file $D/server.crt -keystore $D/truststore.jks -storepass changeit > /dev/null 2>&1
fi
openssl pkcs12 -in $D/server.p12 -passin pass:changeit -nokeys -out $D/server.pem 2> /dev/null
openssl pkcs12 -in $D/server.p12 -passin pass:changeit -nocerts -nodes -out $D/server.key 2> /dev/null
rm -f $D/mqtt.passwd; touch $D/mqtt.passwd; chmod 600 $D/mqtt.passwd
mosquitto_passwd -b $D/mqtt.passwd YOUR_MQTT_USERNAME YOUR_MQTT_PASSWORD
# The service's own defaults, which it uses where the encrypted preferences can't be opened (no AndroidKeyStore).
mosquitto_passwd -b $D/mqtt.passwd mqtt-user '<MQTT_PASSWORD>'
cat > $D/mosquitto.conf <<CONF
user root
listener 6642 127.0.0.1
certfile $PWD/$D/server.pem
keyfile $PWD/$D/server.key
allow_anonymous false
password_file $PWD/$D/mqtt.passwd
CONF
nohup mosquitto -c $D/mosquitto.conf > $D/mqtt.log 2>&1 &
echo $! > $D/mqtt.pid
gson=$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar
[ -f "$gson" ] || mvn -B -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1 > /dev/null
rm -rf $D/classes; mkdir -p $D/classes
javac -nowarn -d $D/classes -cp "$gson" stubs/server/src/standin/*.java
nohup java -Dmqtt.cafile=$D/server.pem -Dmqtt.user=YOUR_MQTT_USERNAME -Dmqtt.password=YOUR_MQTT_PASSWORD \
  -cp "$D/classes:$gson" standin.StandInServer $D/server.p12 changeit src/main/assets/baseConfig.json \
  > $D/server.log 2>&1 &
echo $! > $D/server.pid
for i in $(seq 50); do grep -q listening $D/server.log 2>/dev/null && exit 0; sleep 0.2; done
echo "stand-in server did not start:"; cat $D/server.log; exit 1
