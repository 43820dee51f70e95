#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/get_gateway.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Prints the gateway the network settings name (the appliance reads its route table).
root=$(cd "$(dirname "$0")/../.." && pwd)
sed -n "s/^GATEWAY=//p" "$root/etc/sysconfig/network" | tail -1 | tr -d "\n"
