#!/usr/bin/env bash
# Runs the given command while stubs/server, the stand-in for the app's server, is served on
# loopback at the address that Utils names. The server's log goes to server.log.
python3 -m http.server 8765 --bind 127.0.0.1 --directory stubs/server > server.log 2>&1 &
server=$!
sleep 1
"$@"
status=$?
kill $server
exit $status
