# Restores the targets of the domain's JMS servers.
#
# WlsJmsServerRehydrator runs this script on the admin server only, while the domain is open
# offline (readDomain), and then calls setJmsServerTarget once for each jms-server.<i> group of
# the assembly's system properties.
#
# NOTE: WlsJmsServerRehydrator calls setJmsServerTarget(name, target). If you change the
#       signature here, change the call there too.


def setJmsServerTarget(name, target):
    # target is the <target> text of config.xml as it was dehydrated: one server or cluster
    # name, or a comma separated list of them. A missing value leaves the JMS server as it is.
    if name is None or target is None:
        return
    targets = ','.join([t.strip() for t in target.split(',') if t.strip()])
    print('Setting the target of JMS server ' + name + ' to ' + targets)
    cd('/JMSServer/' + name)
    set('Target', targets)
