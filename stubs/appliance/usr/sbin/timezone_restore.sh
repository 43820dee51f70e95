#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/timezone_restore.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Puts back the etc/sysconfig/clock that timezone_config.sh replaced.
root=$(cd "$(dirname "$0")/../.." && pwd)
[ -f "$root/etc/sysconfig/clock.previous" ] || exit 0
mv "$root/etc/sysconfig/clock.previous" "$root/etc/sysconfig/clock"
