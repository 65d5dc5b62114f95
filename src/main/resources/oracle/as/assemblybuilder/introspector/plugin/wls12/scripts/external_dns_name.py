# Sets external DNS names and start arguments.
#
# WlsExternalDnsNameRehydrator runs this script on every server. On the admin server, where the
# domain is open offline, it calls updateTemplateExternalDnsName and
# updateTemplateServerStartArguments for the server templates named in the assembly's user
# properties, and updateAdminServerExternalDnsName for the admin server. On a managed server,
# connected to the admin server in an edit session, it calls updateServerExternalDnsName.


def _dns_path(kind, name):
    # Offline the tree names bean types in the singular, online the edit tree in the plural.
    if connected == 'true':
        return '/' + kind + 's/' + name
    return '/' + kind + '/' + name


def _dns_single(parentName):
    # An unnamed child bean is NO_NAME_0 offline; online it carries its parent's name.
    if connected == 'true':
        return parentName
    return 'NO_NAME_0'


def _dns_set(kind, name, value):
    # Sets the ExternalDNSName of a Server or ServerTemplate; a missing bean is skipped.
    if value is None:
        return
    path = _dns_path(kind, name)
    if getMBean(path) is None:
        print('No ' + kind + ' ' + name + ' in the configuration; external DNS name skipped')
        return
    cd(path)
    set('ExternalDNSName', value)
    print('External DNS name of ' + kind + ' ' + name + ' set to: ' + value)


def updateTemplateExternalDnsName(template, value):
    # The name is the part of a <template>.external-dns-name key before its first dot, so keys
    # that name no server template are skipped.
    _dns_set('ServerTemplate', template, value)


def updateTemplateServerStartArguments(template, value):
    # value comes from <template>.server-start-arguments, which dehydration filled with the
    # template's arguments.
    if value is None:
        return
    path = _dns_path('ServerTemplate', template)
    if getMBean(path) is None:
        print('No server template ' + template + ' in the configuration; start arguments skipped')
        return
    cd(path + '/ServerStart/' + _dns_single(template))
    set('Arguments', value)
    print('Start arguments of server template ' + template + ' set to: ' + value)


def updateAdminServerExternalDnsName(server, value):
    _dns_set('Server', server, value)


def updateServerExternalDnsName(server, value):
    # A generated dynamic server name has no Server bean; its template carries the DNS name.
    _dns_set('Server', server, value)
