#!/bin/sh
# Sample domain (test data): startManagedWebLogic.sh <server> [<admin URL>] starts a managed server
# in the background and returns; the admin URL (default: $ADMIN_URL) is where the server gets its
# configuration. Its output goes to servers/<name>/logs/<name>.out.
if [ -z "$1" ]; then
    echo "Usage: $0 <server> [<admin URL>]"
    exit 1
fi
SERVER_NAME=$1
ADMIN_URL=${2:-${ADMIN_URL}}
if [ -z "${ADMIN_URL}" ]; then
    echo "No admin URL: give it as the second argument or in ADMIN_URL"
    exit 1
fi
DOMAIN_HOME=$(cd "$(dirname "$0")/.." && pwd)
. "${DOMAIN_HOME}/bin/setDomainEnv.sh"
mkdir -p "${DOMAIN_HOME}/servers/${SERVER_NAME}/logs"
cd "${DOMAIN_HOME}" || exit 1
nohup "${JAVA_HOME}/bin/java" ${JAVA_OPTIONS} -Dweblogic.Name="${SERVER_NAME}" \
    -Dweblogic.RootDirectory="${DOMAIN_HOME}" -Dweblogic.management.server="${ADMIN_URL}" \
    -cp "${CLASSPATH}" weblogic.Server \
    >> "${DOMAIN_HOME}/servers/${SERVER_NAME}/logs/${SERVER_NAME}.out" 2>&1 < /dev/null &
echo "Started ${SERVER_NAME} (pid $!)"
