#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/rpmupdateTejas.sh (not in the tree): part of stubs/appliance, the
# appliance configuration folder that spectremanager.root points the program at. The service pack update: takes the
# version the repository of etc/yum.repos.d/spectre.repo offers (its version.txt, fetched with curl) and installs it
# as the appliance's package version in var/lib/rpm-standin/packages (what the rpm stand-in answers). Records the
# update (device list, console, user, mode, address; not the password) in var/log/upgrade.log.
root=$(cd "$(dirname "$0")/../.." && pwd)
echo "update $1 $2 $3 $5 $6 $7" >> "$root/var/log/upgrade.log"
baseurl=$(sed -n 's/^baseurl=//p' "$root/etc/yum.repos.d/spectre.repo" | tail -1)
version=$(curl -fsS "$baseurl/version.txt" | tr -d '[:space:]') || exit 1
[ -n "$version" ] || exit 1
db="$root/var/lib/rpm-standin/packages"
awk -v v="$version" '$1 == "appliance-application-version" { $2 = v } { print }' "$db" > "$db.new" && mv "$db.new" "$db"
echo "appliance-application-version updated to $version" >> "$root/var/log/upgrade.log"
