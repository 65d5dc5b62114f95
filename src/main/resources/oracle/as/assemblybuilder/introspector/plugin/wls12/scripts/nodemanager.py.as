# Node manager settings of the admin server's appliance.
#
# Stored as nodemanager.py on the appliances whose (first) server is the admin server.
# WlsNodeManagerRehydrator runs it before the start, while the domain is open offline
# (readDomain), and calls configure; the changes are written with updateDomain.
#
# NOTE: other scripts define a configure function too; the rehydrator runs this script right
#       before it calls configure, so this definition is the one in effect.


def configure(nmProps, assemblyProps):
    # nmProps (java.util.Properties): machineDefName, machineDefType (UnixMachine or Machine),
    # nmPort (may be empty), nmDebug, nmHome, nmShell, nmServerName, nmType, hostName,
    # domainRoot, domainName, adminUser, adminPass. assemblyProps holds the root assembly's user
    # properties; the machine needs none of them.
    machine = nmProps.getProperty('machineDefName')
    machineType = nmProps.getProperty('machineDefType')
    server = nmProps.getProperty('nmServerName')

    # Create the machine when the domain does not have it yet.
    if getMBean('/Machine/' + machine) is None:
        cd('/')
        create(machine, machineType)
        print('Created ' + machineType + ' ' + machine)

    # The machine's node manager listens on this host.
    cd('/Machine/' + machine + '/NodeManager/NO_NAME_0')
    _nm_set('ListenAddress', nmProps.getProperty('hostName'))
    port = nmProps.getProperty('nmPort')
    if port:
        set('ListenPort', int(port))
    _nm_set('NMType', nmProps.getProperty('nmType'))
    debug = nmProps.getProperty('nmDebug')
    if debug:
        set('DebugEnabled', debug == 'true')
    _nm_set('NodeManagerHome', nmProps.getProperty('nmHome'))
    _nm_set('ShellCommand', nmProps.getProperty('nmShell'))

    # Point the server at the machine.
    if getMBean('/Server/' + server) is None:
        # A generated dynamic server name has no Server bean of its own.
        print('No server ' + server + ' in the configuration; machine not assigned')
        return
    cd('/Server/' + server)
    set('Machine', machine)
    print('Server ' + server + ' runs on machine ' + machine + ', node manager '
          + str(nmProps.getProperty('hostName')) + ':' + str(port))


def _nm_set(attribute, value):
    # Only values that are set replace the machine's settings.
    if value:
        set(attribute, value)
