#!/usr/bin/env bash
# Builds the app and runs its tests against the stand-ins, which it starts and stops itself.
set -euo pipefail
cd "$(dirname "$0")"
./stubs/standins.sh start
trap './stubs/standins.sh stop' EXIT
mvn -B test "$@"
