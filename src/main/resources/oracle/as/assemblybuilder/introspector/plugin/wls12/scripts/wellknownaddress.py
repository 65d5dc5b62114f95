# Maintains the well-known addresses of the domain's Coherence clusters.
#
# WlsEmbeddedCoherenceRehydrator runs this script on every server. On the admin server, where the
# domain is open offline, it first calls clearWKAList, so that only the addresses of the servers
# of this deployment remain. Each server that is to be a well-known address then calls addWKA for
# itself; a managed server does so connected to the admin server in an edit session.
#
# Tree below a CoherenceClusterSystemResource <c>:
#   CoherenceClusterResource/<c>/CoherenceClusterParams/<single>
#     /CoherenceClusterWellKnownAddresses/<single>/CoherenceClusterWellKnownAddress/<wka>
# where <single> is NO_NAME_0 offline and <c> online.


def _wka_root():
    # Offline the tree names bean types in the singular, online the edit tree in the plural.
    if connected == 'true':
        return '/CoherenceClusterSystemResources'
    return '/CoherenceClusterSystemResource'


def _wka_single(parentName):
    # An unnamed child bean is NO_NAME_0 offline; online it carries its parent's name.
    if connected == 'true':
        return parentName
    return 'NO_NAME_0'


def _wka_params_path(cluster):
    return (_wka_root() + '/' + cluster + '/CoherenceClusterResource/' + cluster
            + '/CoherenceClusterParams/' + _wka_single(cluster))


def _wka_list_path(cluster):
    return (_wka_params_path(cluster) + '/CoherenceClusterWellKnownAddresses/'
            + _wka_single(cluster))


def _wka_names(typePath):
    # Names of the beans below a type directory; none when there is no such directory.
    try:
        cd(typePath)
        return ls(returnMap='true')
    except:
        return []


def clearWKAList(dummy):
    # The argument is not used. Every CoherenceClusterSystemResource of the domain is cleared.
    for cluster in _wka_names(_wka_root()):
        listPath = _wka_list_path(cluster)
        if getMBean(listPath) is None:
            continue
        names = _wka_names(listPath + '/CoherenceClusterWellKnownAddress')
        cd(listPath)
        for name in names:
            delete(name, 'CoherenceClusterWellKnownAddress')
        print('Cleared ' + str(len(names)) + ' well-known addresses of Coherence cluster '
              + cluster)


def addWKA(ccsr, server, host, port, mla, mlp, ulp, upaa, transport):
    # ccsr names the CoherenceClusterSystemResource. The address is named after the server; an
    # address of that name is updated. The cluster-wide values mla (multicast listen address),
    # mlp (multicast listen port), ulp (unicast listen port), upaa (unicast port auto adjust) and
    # transport are set when not empty.
    listPath = _wka_list_path(ccsr)
    if getMBean(listPath + '/CoherenceClusterWellKnownAddress/' + server) is None:
        cd(listPath)
        create(server, 'CoherenceClusterWellKnownAddress')
    cd(listPath + '/CoherenceClusterWellKnownAddress/' + server)
    set('ListenAddress', host)
    if port:
        set('ListenPort', int(port))

    cd(_wka_params_path(ccsr))
    if mla:
        set('MulticastListenAddress', mla)
    if mlp:
        set('MulticastListenPort', int(mlp))
    if ulp:
        set('UnicastListenPort', int(ulp))
    if upaa:
        set('UnicastPortAutoAdjust', upaa == 'true')
    if transport:
        set('Transport', transport)
    print('Added well-known address ' + str(host) + ':' + str(port) + ' of ' + server
          + ' to Coherence cluster ' + ccsr)
