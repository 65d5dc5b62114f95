# Restores the targets of the domain's file stores.
#
# WlsFileStoreRehydrator empties (or creates) every store directory on every server; on the admin
# server only it then runs this script, while the domain is open offline (readDomain), and calls
# setFileStoreTarget once for each file-store.<i> group of the assembly's system properties.
#
# NOTE: WlsFileStoreRehydrator calls setFileStoreTarget(name, target). If you change the
#       signature here, change the call there too.


def setFileStoreTarget(name, target):
    # target is the <target> text of config.xml as it was dehydrated: one server or cluster
    # name, or a comma separated list of them. A missing value leaves the store as it is.
    if name is None or target is None:
        return
    targets = ','.join([t.strip() for t in target.split(',') if t.strip()])
    print('Setting the target of file store ' + name + ' to ' + targets)
    cd('/FileStore/' + name)
    set('Target', targets)
