#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/dns_config.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Applies tmp/resolv.conf to etc/resolv.conf.
root=$(cd "$(dirname "$0")/../.." && pwd)
cp "$root/tmp/resolv.conf" "$root/etc/resolv.conf"
