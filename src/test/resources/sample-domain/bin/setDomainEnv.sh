#!/bin/sh
# Sample domain (test data): environment of the domain's scripts. SampleDomain fills in WL_HOME;
# JAVA_HOME is the one of the WebLogic home's .product.properties.
WL_HOME="@@WL_HOME@@"
export WL_HOME
JAVA_HOME=$(sed -n 's/^JAVA_HOME=//p' "${WL_HOME}/.product.properties")
export JAVA_HOME
EXTRA_JAVA_PROPERTIES="-Djava.net.preferIPv4Stack=true ${EXTRA_JAVA_PROPERTIES}"
export EXTRA_JAVA_PROPERTIES
JAVA_OPTIONS="${JAVA_OPTIONS} ${EXTRA_JAVA_PROPERTIES}"
export JAVA_OPTIONS
CLASSPATH="${WL_HOME}/server/lib/weblogic.jar"
export CLASSPATH
