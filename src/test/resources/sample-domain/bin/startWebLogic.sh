#!/bin/sh
# Sample domain (test data): starts the admin server in the background and returns; its output
# goes to servers/<name>/logs/<name>.out. JAVA_OPTIONS are passed to the server's JVM.
DOMAIN_HOME=$(cd "$(dirname "$0")/.." && pwd)
. "${DOMAIN_HOME}/bin/setDomainEnv.sh"
SERVER_NAME=AdminServer
mkdir -p "${DOMAIN_HOME}/servers/${SERVER_NAME}/logs"
cd "${DOMAIN_HOME}" || exit 1
nohup "${JAVA_HOME}/bin/java" ${JAVA_OPTIONS} -Dweblogic.Name="${SERVER_NAME}" \
    -Dweblogic.RootDirectory="${DOMAIN_HOME}" -cp "${CLASSPATH}" weblogic.Server \
    >> "${DOMAIN_HOME}/servers/${SERVER_NAME}/logs/${SERVER_NAME}.out" 2>&1 < /dev/null &
echo "Started ${SERVER_NAME} (pid $!)"
