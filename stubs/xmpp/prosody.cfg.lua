-- Prosody for the app's chat (common/XMPP): Debian's prosody on 127.0.0.1:5222, one VirtualHost
-- named as Config.XMPP_URL, TLS required (XMPP.java sets SecurityMode.required). start.sh copies
-- this file into its folder (@HOME@ replaced), makes the certificate and the accounts.

pidfile = "@HOME@/prosody.pid"
data_path = "@HOME@/data"
run_as_root = true
certificates = "@HOME@"
log = { info = "@HOME@/prosody.log" }

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_require_encryption = true
allow_registration = false
authentication = "internal_hashed"
storage = "internal"

modules_enabled = {
    "disco";
    "roster";
    "saslauth";
    "tls";
    "vcard";
    "posix";
}
modules_disabled = { "s2s" }

VirtualHost "127.0.0.1"
    ssl = {
        certificate = "@HOME@/127.0.0.1.crt";
        key = "@HOME@/127.0.0.1.key";
    }
