#!/bin/sh
# Sample domain (test data): stopManagedWebLogic.sh <server> [<admin URL>] stops a managed server
# with its boot identity; returns 0 once it is down.
if [ -z "$1" ]; then
    echo "Usage: $0 <server> [<admin URL>]"
    exit 1
fi
DOMAIN_HOME=$(cd "$(dirname "$0")/.." && pwd)
. "${DOMAIN_HOME}/bin/setDomainEnv.sh"
"${JAVA_HOME}/bin/java" -Dweblogic.RootDirectory="${DOMAIN_HOME}" -cp "${CLASSPATH}" weblogic.StopServer "$1"
