#!/usr/bin/env bash
# Starts Debian's prosody for the app's chat on 127.0.0.1:5222 (installs it when missing), with a
# self-signed certificate for 127.0.0.1 made here, and the chat accounts of the stand-in server's
# seed accounts: login name = account + Config.ORG_ID, password the app's "<xmpp-password>".
# The JVM that runs the app must trust the certificate: this writes a trust store (the JDK's
# cacerts plus it) and prints the -D options for it. Safe to run again: a running prosody and its
# data are left; a new start begins with empty data.
# Usage: bash stubs/xmpp/start.sh [stop]   (its folder: XMPP_HOME, default /tmp/dravevel-prosody)
set -e
cd "$(dirname "$0")/../.."
home=${XMPP_HOME:-/tmp/dravevel-prosody}
if [ "$1" = stop ]; then
    prosodyctl --config "$home/prosody.cfg.lua" stop >/dev/null 2>&1 && echo "prosody stopped"
    exit
fi
domain=127.0.0.1
org_id=wlmq
password='<xmpp-password>'

if ! command -v prosody >/dev/null; then
    apt-get update -qq
    apt-get install -y -qq prosody
fi
mkdir -p "$home/data"
sed "s#@HOME@#$home#g" stubs/xmpp/prosody.cfg.lua > "$home/prosody.cfg.lua"
cfg="$home/prosody.cfg.lua"

if [ ! -f "$home/$domain.crt" ]; then
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=$domain" \
        -addext "subjectAltName=IP:$domain,DNS:localhost" \
        -keyout "$home/$domain.key" -out "$home/$domain.crt" 2>/dev/null
    java_home=$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")
    rm -f "$home/truststore.p12"
    keytool -importkeystore -noprompt -srckeystore "$java_home/lib/security/cacerts" -srcstorepass changeit \
        -destkeystore "$home/truststore.p12" -deststoretype PKCS12 -deststorepass changeit >/dev/null 2>&1
    keytool -importcert -noprompt -alias dravevel-xmpp -file "$home/$domain.crt" \
        -keystore "$home/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi

if ! prosodyctl --config "$cfg" status >/dev/null 2>&1; then
    # Debian's own prosody service, if it runs, holds 5222.
    service prosody stop >/dev/null 2>&1 || true
    # Each start begins with no rosters, vCards or stored messages.
    rm -rf "$home/data"; mkdir -p "$home/data"
    prosody -D --config "$cfg"
    for i in $(seq 50); do
        (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null && break
        sleep 0.2
    done
    if ! (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then
        echo "prosody did not start:" >&2
        tail -20 "$home/prosody.log" >&2
        exit 1
    fi
fi

for account in $(sed -n 's/.*"account": *"\([^"]\+\)".*/\1/p' stubs/server/seed*.json | sort -u); do
    prosodyctl --config "$cfg" register "$account$org_id" "$domain" "$password" >/dev/null
done

echo "-Djavax.net.ssl.trustStore=$home/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12"
