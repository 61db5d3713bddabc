#!/bin/bash
# Starts the app: the API server stand-in on this machine, then MainActivity under Robolectric with
# the app's setting "api.base" pointing at it. Prints the My page's texts; saves target/my-page.png.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8787}
python3 stubs/api_server.py stubs/tabs.json "$PORT" &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=MainActivityTest -Dsurefire.failIfNoSpecifiedTests=false -Dapi.base="http://localhost:$PORT"
