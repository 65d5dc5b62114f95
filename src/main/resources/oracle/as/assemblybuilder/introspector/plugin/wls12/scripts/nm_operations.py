# Node manager operations of a server whose machine has a node manager.
#
# Stored on the appliances of such servers when the domain had a nodemanager.properties.
# WlsRehydrator runs it to start and stop the server through the node manager (connectToNM,
# startViaNM, stopViaNM); WlsNodeManagerRehydrator runs it before a managed server's start to
# enroll the machine with the domain (enrollManagedServer).
#
# Every function takes the java.util.Properties built by
# WlsNodeManagerRehydrator.getNodeManagerProps: nmServerName, hostName, nmPort (may be empty),
# nmType, nmHome, domainName, domainRoot, adminUser and adminPass (the node manager's own user
# and password when the assembly has them).

import time

# The node manager may just have been launched: connecting is tried this often, this many
# seconds apart.
NM_CONNECT_ATTEMPTS = 30
NM_CONNECT_INTERVAL = 2


def _nm_connect(props):
    port = props.getProperty('nmPort')
    if not port:
        port = '5556'
    nmType = props.getProperty('nmType')
    if not nmType:
        nmType = 'SSL'
    nmConnect(props.getProperty('adminUser'), props.getProperty('adminPass'),
              props.getProperty('hostName'), int(port),
              props.getProperty('domainName'), props.getProperty('domainRoot'), nmType)


def _nm_connect_with_retry(props):
    attempt = 1
    while True:
        try:
            _nm_connect(props)
            return
        except Exception, e:
            if attempt >= NM_CONNECT_ATTEMPTS:
                raise
            print('The node manager is not reachable yet (' + str(e) + '), retrying')
            attempt = attempt + 1
            time.sleep(NM_CONNECT_INTERVAL)


def _nm_disconnect():
    try:
        nmDisconnect()
    except:
        pass


def connectToNM(props):
    # Returns 1 when a node manager answers, and keeps the connection; 0 when none is
    # reachable, so that the caller launches one.
    try:
        _nm_connect(props)
        print('Connected to the node manager on ' + str(props.getProperty('hostName')))
        return 1
    except Exception, e:
        print('No node manager reachable: ' + str(e))
        return 0


def startViaNM(props, isAdmin):
    # isAdmin is a boolean. A managed server is started while connected to the admin server, so
    # the node manager starts it with the admin server's URL.
    server = props.getProperty('nmServerName')
    _nm_connect_with_retry(props)
    if isAdmin:
        print('Starting admin server ' + server + ' through the node manager')
    else:
        print('Starting ' + server + ' through the node manager')
    nmStart(server, props.getProperty('domainRoot'))
    _nm_disconnect()


def stopViaNM(props, isAdmin):
    # isAdmin is a boolean. The node manager ends the server's process; a connection to that
    # server ends with it.
    server = props.getProperty('nmServerName')
    _nm_connect_with_retry(props)
    if isAdmin:
        print('Stopping admin server ' + server + ' through the node manager')
    else:
        print('Stopping ' + server + ' through the node manager')
    nmKill(server)
    _nm_disconnect()


def enrollManagedServer(props):
    # Enrolls this machine's node manager with the domain; needs the connection to the admin
    # server. Writes <domainRoot>/config/nodemanager/nm_password.properties.
    domainRoot = props.getProperty('domainRoot')
    nmHome = props.getProperty('nmHome')
    print('Enrolling ' + domainRoot + ' with the node manager in ' + nmHome)
    nmEnroll(domainRoot, nmHome)
