#!/bin/sh
# Stand-in for the appliance root script /root/CA/importNewCert.sh (not in the tree): part of stubs/appliance, the appliance
# configuration folder that spectremanager.root points the admin configuration at, so that its effect stays in
# this folder and never reaches the machine. Records the certificate step asked for in var/log/certificates.log.
root=$(cd "$(dirname "$0")/../.." && pwd)
echo "importNewCert.sh $*" >> "$root/var/log/certificates.log"
