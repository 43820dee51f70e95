#!/bin/sh
# Stand-in for the appliance root script /usr/share/webapps/spectre/configscripts/cert_import_script.sh (not in the
# tree): part of stubs/appliance, the appliance configuration folder that spectremanager.root points the program at.
# Puts back the appliance's own certificate: a new self-signed key and certificate for the appliance made with openssl
# into etc/pki/tls/private/localhost.key and etc/pki/tls/certs/localhost.crt, and drops the customer's ones.
root=$(cd "$(dirname "$0")/../../../../.." && pwd)
mkdir -p "$root/etc/pki/tls/private" "$root/etc/pki/tls/certs"
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=$(hostname)/O=Appliance/C=US" \
    -keyout "$root/etc/pki/tls/private/localhost.key" -out "$root/etc/pki/tls/certs/localhost.crt" 2>/dev/null || exit 1
rm -f "$root/usr/share/webapps/spectre/configscripts/customer/localhost.crt"
