#!/bin/sh
# Sample domain (test data): stops the admin server with its boot identity; returns 0 once it is
# down.
DOMAIN_HOME=$(cd "$(dirname "$0")/.." && pwd)
. "${DOMAIN_HOME}/bin/setDomainEnv.sh"
"${JAVA_HOME}/bin/java" -Dweblogic.RootDirectory="${DOMAIN_HOME}" -cp "${CLASSPATH}" weblogic.StopServer AdminServer
