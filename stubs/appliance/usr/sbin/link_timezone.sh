#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/link_timezone.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Links etc/localtime to the zone's file of the machine's zone database.
root=$(cd "$(dirname "$0")/../.." && pwd)
[ -f "/usr/share/zoneinfo/$1" ] || exit 1
ln -sf "/usr/share/zoneinfo/$1" "$root/etc/localtime"
