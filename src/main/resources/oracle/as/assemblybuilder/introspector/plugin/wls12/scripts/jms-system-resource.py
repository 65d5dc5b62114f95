# Restores the targets of the domain's JMS system resources (JMS modules).
#
# WlsJmsSystemResourceRehydrator runs this script on the admin server only, while the domain is
# open offline (readDomain), and then calls setJmsSystemResourceTarget once for each
# jms-system-resource.<i> group of the assembly's system properties.
#
# NOTE: WlsJmsSystemResourceRehydrator calls setJmsSystemResourceTarget(name, target). If you
#       change the signature here, change the call there too.


def setJmsSystemResourceTarget(name, target):
    # target is the <target> text of config.xml as it was dehydrated: one server or cluster
    # name, or a comma separated list of them. A missing value leaves the module as it is.
    if name is None or target is None:
        return
    targets = ','.join([t.strip() for t in target.split(',') if t.strip()])
    print('Setting the target of JMS system resource ' + name + ' to ' + targets)
    cd('/JMSSystemResource/' + name)
    set('Target', targets)
