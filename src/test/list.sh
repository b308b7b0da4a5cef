# Runs /list in the stand-in server, as the README starts it, and checks the answers.
export LC_ALL=C.UTF-8
pass=0 fail=0
check() { # name, pattern, console lines
  out=$(java -cp stubs/target/classes:target/classes org.bukkit.Bukkit "${@:3}")
  if [[ $out == $2 ]]; then ((++pass)); else ((++fail)); echo "FAIL: $1"; fi
}
n=$'\n' s=staffdonorlist.staff
check "staff online, in join order" "*§b3$n*§e1$n*: §cAl§7,§c Di$n*" "join Al $s" "join Bo staffdonorlist.donor" "join Cy $s" "join Di $s" "quit Cy" "Bo list"
check "no staff" "*: §c$n*" "join Bo" "Bo list"
check "console" "§2Sorry*List$n§duse /bukkit:list or /essentials:list" list
echo "$pass passed, $fail failed"
((!fail))
