# Sets the Coherence member settings of one server.
#
# WlsEmbeddedCoherenceRehydrator runs this script for every server listed in the appliance's
# coherence-servers system property, and then calls configure. On the admin server the domain is
# open offline (tree /Server/<name>); on a managed server it runs connected to the admin server,
# in an edit session (tree /Servers/<name>).
#
# NOTE: other scripts define a configure function too; the rehydrator runs this script right
#       before it calls configure, so this definition is the one in effect.


def _unicast_server_path(server):
    # Offline the tree names bean types in the singular, online the edit tree in the plural.
    if connected == 'true':
        return '/Servers/' + server
    return '/Server/' + server


def _unicast_single(parentName):
    # An unnamed child bean is NO_NAME_0 offline; online it carries its parent's name.
    if connected == 'true':
        return parentName
    return 'NO_NAME_0'


def configure(server, host, port, localStorage, site, rack, role, portAutoAdjust):
    # All arguments are strings. port may be empty; localStorage and portAutoAdjust are "true" or
    # "false"; site, rack and role are set only when not empty.
    serverPath = _unicast_server_path(server)
    if getMBean(serverPath) is None:
        # A generated dynamic server name has no Server bean of its own.
        print('No server ' + server + ' in the configuration; Coherence member settings skipped')
        return
    cd(serverPath + '/CoherenceMemberConfig/' + _unicast_single(server))
    if host:
        set('UnicastListenAddress', host)
    if port:
        set('UnicastListenPort', int(port))
    set('LocalStorageEnabled', localStorage == 'true')
    if site:
        set('SiteName', site)
    if rack:
        set('RackName', rack)
    if role:
        set('RoleName', role)
    set('UnicastPortAutoAdjust', portAutoAdjust == 'true')
    print('Coherence member settings of ' + server + ' set: ' + str(host) + ':' + str(port))
