# Imports the security data of the realms' authentication providers (users, groups) into the
# rehydrated domain.
#
# WlsSecurityConfigProcessor exported the data of each provider from the source admin server and
# stored it on the admin appliance beside this script, with wls.security.properties:
# provider.count and, per provider i, provider[i].realmName, provider[i].providerName,
# provider[i].format and provider[i].fileName. WlsSecurityRehydrator runs this script once, after
# the first start of the admin server, connected to it in an edit session, and calls
# rehydrate_importsecurity with the directory that holds these files.

import os

from java.io import FileInputStream
from java.util import Properties


def _security_properties(directory):
    # Returns None when there is nothing to import.
    propsFile = os.path.join(directory, 'wls.security.properties')
    if not os.path.isfile(propsFile):
        return None
    props = Properties()
    stream = FileInputStream(propsFile)
    try:
        props.load(stream)
    finally:
        stream.close()
    return props


def rehydrate_importsecurity(directory):
    props = _security_properties(directory)
    if props is None:
        print('No security data to import in ' + directory)
        return
    count = int(props.getProperty('provider.count', '0'))

    cd('/')
    domainName = cmo.getName()
    for i in range(count):
        prefix = 'provider[%d].' % i
        realm = props.getProperty(prefix + 'realmName')
        provider = props.getProperty(prefix + 'providerName')
        dataFormat = props.getProperty(prefix + 'format', 'DefaultAtn')
        dataFile = os.path.join(directory, props.getProperty(prefix + 'fileName'))
        if not os.path.isfile(dataFile):
            print('No security data file ' + dataFile + ' for provider ' + provider)
            continue
        cd('/SecurityConfiguration/' + domainName + '/Realms/' + realm
           + '/AuthenticationProviders/' + provider)
        cmo.importData(dataFormat, dataFile, Properties())
        print('Imported the security data of provider ' + provider + ' of realm ' + realm)
