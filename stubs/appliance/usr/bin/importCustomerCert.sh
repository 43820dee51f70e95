#!/bin/sh
# Stand-in for the appliance root script /usr/bin/importCustomerCert.sh (not in the tree): part of stubs/appliance,
# the appliance configuration folder that spectremanager.root points the program at. Checks the customer's
# certificate (usr/share/webapps/spectre/configscripts/customer/localhost.crt) against the key its signing request
# was made with (customer/localhost.key): tmp/certCheck.txt gets the digest of each public key, one line when they
# match; tmp/templateCheck.txt gets 1 when the certificate is one openssl reads as X.509, else 0. When both hold it
# becomes the web server's certificate and key (etc/pki/tls/certs/localhost.crt, etc/pki/tls/private/localhost.key).
root=$(cd "$(dirname "$0")/../.." && pwd)
customer="$root/usr/share/webapps/spectre/configscripts/customer"
mkdir -p "$root/tmp"
{ openssl x509 -noout -pubkey -in "$customer/localhost.crt" 2>/dev/null | md5sum
  openssl pkey -pubout -in "$customer/localhost.key" 2>/dev/null | md5sum; } | sort -u > "$root/tmp/certCheck.txt"
if openssl x509 -noout -in "$customer/localhost.crt" 2>/dev/null; then echo 1; else echo 0; fi > "$root/tmp/templateCheck.txt"
if [ "$(wc -l < "$root/tmp/certCheck.txt")" -eq 1 ] && grep -q 1 "$root/tmp/templateCheck.txt"; then
    mkdir -p "$root/etc/pki/tls/private"
    cp "$customer/localhost.crt" "$root/etc/pki/tls/certs/localhost.crt"
    cp "$customer/localhost.key" "$root/etc/pki/tls/private/localhost.key"
fi
