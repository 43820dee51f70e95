#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/ifcfg_config.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Applies tmp/ifcfg-eth0 to etc/sysconfig/network-scripts/ifcfg-eth0.
root=$(cd "$(dirname "$0")/../.." && pwd)
cp "$root/tmp/ifcfg-eth0" "$root/etc/sysconfig/network-scripts/ifcfg-eth0"
