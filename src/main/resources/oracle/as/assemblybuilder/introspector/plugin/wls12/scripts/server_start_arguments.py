# Sets the start arguments of one server.
#
# WlsServerStartRehydrator runs this script on every server and calls configure when the appliance
# has the user property server-start.<server>-arguments. On the admin server the domain is open
# offline (tree /Server/<name>); on a managed server it runs connected to the admin server, in an
# edit session (tree /Servers/<name>).
#
# NOTE: other scripts define a configure function too; the rehydrator runs this script right
#       before it calls configure, so this definition is the one in effect.


def configure(server, arguments, isAdmin):
    # arguments replaces the ServerStart Arguments; an empty string is a valid value. isAdmin is
    # the string "true" or "false"; the tree to use follows from the connection.
    if arguments is None:
        return
    if connected == 'true':
        serverPath = '/Servers/' + server
        single = server
    else:
        serverPath = '/Server/' + server
        single = 'NO_NAME_0'
    if getMBean(serverPath) is None:
        # A generated dynamic server name has no Server bean of its own.
        print('No server ' + server + ' in the configuration; start arguments skipped')
        return
    cd(serverPath + '/ServerStart/' + single)
    set('Arguments', arguments)
    if isAdmin == 'true':
        print('Start arguments of admin server ' + server + ' set to: ' + arguments)
    else:
        print('Start arguments of server ' + server + ' set to: ' + arguments)
