#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/timezone_config.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Applies tmp/clock to etc/sysconfig/clock, keeping the previous one for timezone_restore.sh.
root=$(cd "$(dirname "$0")/../.." && pwd)
[ -f "$root/etc/sysconfig/clock" ] && cp "$root/etc/sysconfig/clock" "$root/etc/sysconfig/clock.previous"
cp "$root/tmp/clock" "$root/etc/sysconfig/clock"
