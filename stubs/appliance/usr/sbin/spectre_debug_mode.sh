#!/bin/sh
# Stand-in for the appliance root script /usr/sbin/spectre_debug_mode.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Marks debug mode as on in var/debug_mode.
root=$(cd "$(dirname "$0")/../.." && pwd)
date > "$root/var/debug_mode"
echo "debug mode enabled"
