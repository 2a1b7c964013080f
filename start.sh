#!/usr/bin/env bash
# Starts the app under Robolectric and takes typed steps: ./start.sh [STEPS_FILE]  (no file: standard input)
# Steps, one a line: see the table in README.md (tap, type, back, wait, screen, screenshot and the device's steps)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath > /dev/null
./stubs/standins.sh start
trap './stubs/standins.sh stop' EXIT
steps=${1:--}
[ "$steps" = - ] || steps=$(readlink -f "$steps")
java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dhost.steps="$steps" \
  -Djavax.net.ssl.trustStore=target/stand-in/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" org.junit.runner.JUnitCore com.seltero.host.StartApp
