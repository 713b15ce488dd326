# Builds the jar, then tests it on the stand-in server.
set -e
javac -encoding UTF-8 -d target/classes $(find src stubs -name '*.java')
cd target
jar cf AbusePlugin.jar -C classes com -C ../src/main/resources plugin.yml
printf 'Admin /abuseplugin\nAdmin /abuseplugin help\nAdmin /abuseplugin x\nSteve /op Steve\nAdmin /stop\n' |
	java -cp AbusePlugin.jar:classes org.bukkit.Bukkit Admin >out
for p in 'Commands for' 'Version.*1\.0' 'Unknown sub-command' 'Steve].*reported.*/op Steve' 'Admin].*STEVE.*attempted.*/op Steve'; do
	grep -q "$p" out || { echo "FAIL: no $p"; exit 1; }
done
grep -q ADMIN out && { echo "FAIL: op's /stop reported"; exit 1; }
echo "6 passed, 0 failed"
