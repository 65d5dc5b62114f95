#!/bin/sh
# Stand-in for WebLogic Server: startNodeManager.sh runs the node manager (weblogic.NodeManager of
# server/lib/weblogic.jar) in the foreground, with the JAVA_HOME of .product.properties.
#   NODEMGR_HOME   node manager home (nodemanager.properties, nodemanager.log);
#                  default <WL_HOME>/common/nodemanager
#   JAVA_OPTIONS   -D settings that win over nodemanager.properties: -DListenAddress=<host>
#                  -DListenPort=<port> -DQuitEnabled=true -Dweblogic.RootDirectory=<domain> ...
WL_HOME=$(cd "$(dirname "$0")/../.." && pwd)
JAVA_HOME=$(sed -n 's/^JAVA_HOME=//p' "${WL_HOME}/.product.properties")
NODEMGR_HOME=${NODEMGR_HOME:-${WL_HOME}/common/nodemanager}
mkdir -p "${NODEMGR_HOME}"
cd "${NODEMGR_HOME}" || exit 1
# JAVA_OPTIONS is split on blanks on purpose: it holds several -D options.
exec "${JAVA_HOME}/bin/java" ${JAVA_OPTIONS} -DNodeManagerHome="${NODEMGR_HOME}" \
    -cp "${WL_HOME}/server/lib/weblogic.jar" weblogic.NodeManager
