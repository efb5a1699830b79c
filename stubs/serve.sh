#!/bin/sh
# Runs a command while the stand-in of the app's content server (this folder, served as it is by python3's
# http.server on 127.0.0.1:8642, the address that the bundled JSON names) is up; stops the server after it.
cd "$(dirname "$0")/.."
python3 -m http.server 8642 --bind 127.0.0.1 --directory stubs >/dev/null 2>&1 &
server=$!
for i in 1 2 3 4 5 6 7 8 9 10; do
	python3 -c 'import urllib.request; urllib.request.urlopen("http://127.0.0.1:8642/red.png")' 2>/dev/null && break
	sleep 0.5
done
"$@"
status=$?
kill $server
exit $status
