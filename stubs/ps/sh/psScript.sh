#!/bin/sh
# Stand-in for the PowerShell gateway script of the ops/VM-manager consoles (see README and
# stubs/src/main/java/standin/ps/PowerShellGatewayStandIn.java): runs the stand-in from this checkout's build.
here=$(cd "$(dirname "$0")" && pwd)
exec java -Dps.standin.state="${PS_STANDIN_STATE:-$here/../../../target/ps-standin}" \
    -cp "$here/../../../target/classes" standin.ps.PowerShellGatewayStandIn "$here/psfiles.properties" "$@"
