## Template of the Coherence cluster script of the admin server's appliance.
## WlsCoherenceOptsProcessor renders it without variables and stores the output as
## coherence_xml.py.vtl: the output is itself a template, so everything between the
## unparsed-content markers is copied as it is.
#[[# Coherence cluster settings of the domain, for the admin server, while the domain is open
# offline (readDomain).
#
# This is a template. Render it with clusterAddr (multicast address), clusterPort (multicast
# port), unicastHosts (well-known hosts, each host or host:port, separated by commas or blanks)
# and localHost (the admin server's unicast address); a value left unset leaves its settings as
# they are. The result runs at top level and calls no function.

COHERENCE_XML_CLUSTER_ADDR = '$!clusterAddr'
COHERENCE_XML_CLUSTER_PORT = '$!clusterPort'
COHERENCE_XML_UNICAST_HOSTS = '$!unicastHosts'
COHERENCE_XML_LOCAL_HOST = '$!localHost'


def _coherence_xml_names(typePath):
    # Names of the beans below a type directory; none when there is no such directory.
    try:
        cd(typePath)
        return ls(returnMap='true')
    except:
        return []


def _coherence_xml_hosts():
    # (host, port) pairs; port is None when not given.
    hosts = []
    for entry in COHERENCE_XML_UNICAST_HOSTS.replace(',', ' ').split():
        if ':' in entry:
            (host, port) = entry.rsplit(':', 1)
            hosts.append((host, int(port)))
        else:
            hosts.append((entry, None))
    return hosts


for _cluster in _coherence_xml_names('/CoherenceClusterSystemResource'):
    _params = ('/CoherenceClusterSystemResource/' + _cluster + '/CoherenceClusterResource/'
               + _cluster + '/CoherenceClusterParams/NO_NAME_0')
    cd(_params)
    if COHERENCE_XML_CLUSTER_ADDR:
        set('MulticastListenAddress', COHERENCE_XML_CLUSTER_ADDR)
    if COHERENCE_XML_CLUSTER_PORT:
        set('MulticastListenPort', int(COHERENCE_XML_CLUSTER_PORT))
    _hosts = _coherence_xml_hosts()
    if _hosts:
        # The listed hosts replace the cluster's well-known addresses.
        _list = _params + '/CoherenceClusterWellKnownAddresses/NO_NAME_0'
        _old = _coherence_xml_names(_list + '/CoherenceClusterWellKnownAddress')
        cd(_list)
        for _name in _old:
            delete(_name, 'CoherenceClusterWellKnownAddress')
        for _i in range(len(_hosts)):
            (_host, _port) = _hosts[_i]
            cd(_list)
            create('WKA' + str(_i + 1), 'CoherenceClusterWellKnownAddress')
            cd(_list + '/CoherenceClusterWellKnownAddress/WKA' + str(_i + 1))
            set('ListenAddress', _host)
            if _port is not None:
                set('ListenPort', _port)
    print('Coherence cluster ' + _cluster + ' configured')

if COHERENCE_XML_LOCAL_HOST:
    cd('/')
    _admin = get('AdminServerName')
    cd('/Server/' + _admin + '/CoherenceMemberConfig/NO_NAME_0')
    set('UnicastListenAddress', COHERENCE_XML_LOCAL_HOST)
    print('Coherence unicast address of ' + _admin + ' set to ' + COHERENCE_XML_LOCAL_HOST)
]]#
