#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/hostname_config.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Applies tmp/network to etc/sysconfig/network; a host name argument also goes to etc/hostname.
root=$(cd "$(dirname "$0")/../.." && pwd)
cp "$root/tmp/network" "$root/etc/sysconfig/network" || exit 1
[ -n "$1" ] && echo "$1" > "$root/etc/hostname"
exit 0
