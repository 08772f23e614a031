#!/usr/bin/env bash
# Starts the backend replacement (stubs/server) on this machine, then runs the app from its launcher
# in Robolectric (src/test/java/.../AppStart.java) against it. PORT picks the server's port.
set -eu
cd "$(dirname "$0")/.."
port=${PORT:-8089}
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
java -cp "target/test-classes:$(cat target/cp.txt)" backend.BackendServer "$port" &
server=$!
trap 'kill $server' EXIT
sleep 2
mvn surefire:test -Dtest=AppStart -Dapp.baseUrl="http://127.0.0.1:$port/api/v1/" \
  -Dapp.broadcastsUrl="http://127.0.0.1:$port/broadcasts" | grep -E "App opens|Showing|Tests run:|ERROR"
