#!/bin/sh
# Stand-in for WebLogic Server: pack.sh makes a domain template jar.
#   pack.sh -domain=<domain dir> -template=<template jar> [-log=<file>] [-log_priority=<p>]
#           [-template_name=<name>] [-managed=true]
# Runs weblogic.Pack of server/lib/weblogic.jar with the JAVA_HOME of .product.properties.
WL_HOME=$(cd "$(dirname "$0")/../.." && pwd)
JAVA_HOME=$(sed -n 's/^JAVA_HOME=//p' "${WL_HOME}/.product.properties")
exec "${JAVA_HOME}/bin/java" -cp "${WL_HOME}/server/lib/weblogic.jar" weblogic.Pack "$@"
