# Opens an edit session on the admin server, so that the changes that follow can be saved and
# activated. EmbeddedWlstHelperImpl.startEdit runs this script only while connected to the admin
# server; the offline domain of the admin server needs no session.
edit()
startEdit()
