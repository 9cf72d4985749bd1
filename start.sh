#!/usr/bin/env bash
# Starts the frame server stand-in from stubs/ on this machine and runs the app the way its host
# does: Robolectric creates the Application and launches the launcher activity (src/test/java/.../AppHost).
set -euo pipefail
cd "$(dirname "$0")"
java stubs/frame-server/FrameServer.java 8089 stubs/frame-server/frames &
server=$!
trap 'kill $server' EXIT
mvn -B -q --no-transfer-progress test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
