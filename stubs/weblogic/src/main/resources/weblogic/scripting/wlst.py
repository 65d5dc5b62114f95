# Stand-in for WebLogic Server: the scripting tool's commands, as the embedding interpreter runs
# them. This file is executed into the interpreter's one global namespace (it is not imported), so
# the commands, `cmo` and `connected` are globals of the scripts that run afterwards.
#
# Offline the commands edit a domain directory (readDomain/updateDomain) or a template jar
# (readTemplate/writeDomain); online they edit the configuration of a running admin server, found
# over JMX (connect/startEdit/activate); the nm* commands talk to the node manager stand-in
# (weblogic.NodeManager) over its line protocol. The bean tree is the domain's config/config.xml:
# a bean is an element, a bean type or an attribute is its element name in CamelCase
# (listen-port <-> ListenPort), a bean's name is its <name> child. Passwords are kept in plain
# text. Every command raises WLSTException on failure.
#
# Helper names start with an underscore, so that the scripts' own names do not clash with them.

import re as _re
import time as _time
import traceback as _traceback

from java.io import File as _File
from java.io import FileInputStream as _FileInputStream
from java.io import FileOutputStream as _FileOutputStream
from java.io import BufferedReader as _BufferedReader
from java.io import InputStreamReader as _InputStreamReader
from java.io import OutputStreamWriter as _OutputStreamWriter
from java.io import PrintWriter as _PrintWriter
from java.lang import Object as _Object
from java.lang import ProcessHandle as _ProcessHandle
from java.lang import String as _JString
from java.lang import Throwable as _Throwable
from java.net import InetSocketAddress as _InetSocketAddress
from java.net import Socket as _Socket
from java.net import URLDecoder as _URLDecoder
from java.net import URLEncoder as _URLEncoder
from java.nio.file import Files as _Files
from java.nio.file import StandardCopyOption as _StandardCopyOption
from java.util import HashMap as _HashMap
from java.util import Properties as _Properties
from java.util import UUID as _UUID
from java.util.zip import ZipFile as _ZipFile
from javax.management import ObjectName as _ObjectName
from javax.management.remote import JMXConnector as _JMXConnector
from javax.management.remote import JMXConnectorFactory as _JMXConnectorFactory
from javax.management.remote import JMXServiceURL as _JMXServiceURL
from javax.xml.parsers import DocumentBuilderFactory as _DocumentBuilderFactory
from javax.xml.transform import OutputKeys as _OutputKeys
from javax.xml.transform import TransformerFactory as _TransformerFactory
from javax.xml.transform.dom import DOMSource as _DOMSource
from javax.xml.transform.stream import StreamResult as _StreamResult
from org.w3c.dom import Node as _Node
import jarray as _jarray

# set() is also a command below; the helpers use the built-in under this name.
_pyset = set


class WLSTException(Exception):
    """Raised by every command that fails."""
    pass


connected = 'false'
cmo = None

_RUNTIME_MBEAN_SERVER = 'weblogic.management.mbeanservers.runtime'
_DOMAIN_RUNTIME_MBEAN_SERVER = 'weblogic.management.mbeanservers.domainruntime'
_EDIT_LOCK = 'edit.lok'
_EDIT_LOCK_WAIT_SECONDS = 120

# Types with one bean per parent. Online they keep the singular name; a missing one is made on
# first write (cd into it is allowed before that).
_SINGLETONS = _pyset([
    'SSL', 'ServerStart', 'NodeManager', 'CoherenceMemberConfig', 'DynamicServers', 'WebServer',
    'Log', 'ServerDebug', 'OverloadProtection', 'JTA', 'JMX', 'SecurityConfiguration',
    'JDBCDriverParams', 'JDBCDataSourceParams', 'JDBCConnectionPoolParams', 'JDBCXAParams',
    'JDBCOracleParams', 'Properties', 'CoherenceClusterParams',
    'CoherenceClusterWellKnownAddresses', 'JdbcResource', 'JmsResource',
    'CoherenceClusterResource', 'DefaultFileStore'])

# Bean types stored under another element name (and the xsi:type a new one gets).
_TYPE_ELEMENTS = {
    'UnixMachine': ('machine', 'unix-machineType'),
    'UnixMachines': ('machine', 'unix-machineType'),
}

# Attributes that hold several values in one element (a comma list).
_LIST_ATTRIBUTES = {'Targets': 'target'}

# Attribute name endings whose text is never turned into a number or a boolean.
_TEXT_ATTRIBUTES = ('Name', 'Address', 'Addresses', 'Encrypted', 'Password', 'Url', 'URL',
                    'Value', 'Target', 'Targets', 'Key', 'Arguments', 'Principal', 'DN', 'Host',
                    'Directory', 'Dir', 'Path', 'Home', 'Command', 'Site', 'Rack', 'Flag', 'Type',
                    'Mode', 'Username', 'Machine', 'Cluster', 'Description', 'Protocol')

_ACRONYMS = _pyset(['ssl', 'jdbc', 'jms', 'jndi', 'dns', 'url', 'nm', 'http', 'https', 'jta', 'jmx',
                 'xa', 'ldap', 'dn', 'ip', 'sql', 'jvm', 'ejb', 'rmi', 'iiop', 'saf', 'wtc',
                 'wldf', 'mdb', 'jpa', 'ha', 'wsrm', 'os', 't3'])


# ------------------------------------------------------------------------------------------------
# Names

def _hyphenate(camel):
    """ListenPort -> listen-port, JDBCDriverParams -> jdbc-driver-params, SSL -> ssl."""
    s = _re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1-\2', camel)
    s = _re.sub(r'([a-z0-9])([A-Z])', r'\1-\2', s)
    return s.lower()


def _camel(tag):
    """listen-port -> ListenPort, jdbc-system-resource -> JDBCSystemResource."""
    parts = []
    for p in tag.split('-'):
        if p in _ACRONYMS:
            parts.append(p.upper())
        else:
            parts.append(p[:1].upper() + p[1:])
    return ''.join(parts)


def _plural(type_name):
    if type_name in _SINGLETONS or type_name == 'Security':
        return type_name
    if type_name.endswith('y') and not type_name.endswith('ey'):
        return type_name[:-1] + 'ies'
    if type_name.endswith('s') or type_name.endswith('x') or type_name.endswith('ch'):
        return type_name + 'es'
    return type_name + 's'


def _is_true(value):
    return value is True or (isinstance(value, basestring) and value.lower() == 'true')


# ------------------------------------------------------------------------------------------------
# XML

def _local(node):
    name = node.getNodeName()
    i = name.find(':')
    if i >= 0:
        return name[i + 1:]
    return name


def _prefix(node):
    name = node.getNodeName()
    i = name.find(':')
    if i >= 0:
        return name[:i]
    return None


def _elements(el):
    out = []
    n = el.getFirstChild()
    while n is not None:
        if n.getNodeType() == _Node.ELEMENT_NODE:
            out.append(n)
        n = n.getNextSibling()
    return out


def _first_child(el, tag):
    for c in _elements(el):
        if _local(c) == tag:
            return c
    return None


def _element_name(el):
    """The <name> child, a name="..." attribute or a <key> child; None when unnamed."""
    for c in _elements(el):
        if _local(c) == 'name':
            return c.getTextContent().strip()
    if el.hasAttribute('name'):
        return el.getAttribute('name')
    for c in _elements(el):
        if _local(c) == 'key':
            return c.getTextContent().strip()
    return None


def _indent_of(el):
    prev = el.getPreviousSibling()
    if prev is not None and prev.getNodeType() == _Node.TEXT_NODE:
        data = prev.getData()
        if data.strip() == '' and '\n' in data:
            return data[data.rfind('\n') + 1:]
    return ''


def _new_element(parent, tag):
    """A new element for a child of parent, with the namespace prefix its siblings use."""
    pfx = None
    for c in _elements(parent):
        if _prefix(c) is not None:
            pfx = _prefix(c)
    if pfx is None:
        pfx = _prefix(parent)
    if pfx:
        tag = pfx + ':' + tag
    return parent.getOwnerDocument().createElement(tag)


def _insert(parent, child):
    """Adds child after the last sibling of its kind (else at the end), indented like them."""
    doc = parent.getOwnerDocument()
    indent = _indent_of(parent)
    inner = indent + '  '
    existing = _elements(parent)
    if not existing:
        while parent.getFirstChild() is not None:
            parent.removeChild(parent.getFirstChild())
        parent.appendChild(doc.createTextNode('\n' + inner))
        parent.appendChild(child)
        parent.appendChild(doc.createTextNode('\n' + indent))
        _indent_children(child, inner)
        return
    same = [c for c in existing if _local(c) == _local(child)]
    if same:
        ref = same[-1].getNextSibling()
    else:
        last = parent.getLastChild()
        if last is not None and last.getNodeType() == _Node.TEXT_NODE and last.getData().strip() == '':
            ref = last
        else:
            ref = None
    parent.insertBefore(doc.createTextNode('\n' + inner), ref)
    parent.insertBefore(child, ref)
    _indent_children(child, inner)


def _indent_children(el, indent):
    """Indents the children of an element made here (they have no text around them yet)."""
    children = _elements(el)
    n = el.getFirstChild()
    while n is not None:
        if n.getNodeType() == _Node.TEXT_NODE:
            return
        n = n.getNextSibling()
    if not children:
        return
    doc = el.getOwnerDocument()
    for c in children:
        el.insertBefore(doc.createTextNode('\n' + indent + '  '), c)
        _indent_children(c, indent + '  ')
    el.appendChild(doc.createTextNode('\n' + indent))


def _remove(el):
    parent = el.getParentNode()
    prev = el.getPreviousSibling()
    if prev is not None and prev.getNodeType() == _Node.TEXT_NODE and prev.getData().strip() == '':
        parent.removeChild(prev)
    parent.removeChild(el)


def _parse(f):
    dbf = _DocumentBuilderFactory.newInstance()
    dbf.setNamespaceAware(False)
    return dbf.newDocumentBuilder().parse(f)


def _write_xml(doc, f):
    f.getAbsoluteFile().getParentFile().mkdirs()
    tmp = _File(f.getAbsoluteFile().getParentFile(), '.' + f.getName() + '.tmp')
    t = _TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(_OutputKeys.OMIT_XML_DECLARATION, 'yes')
    t.setOutputProperty(_OutputKeys.ENCODING, 'UTF-8')
    out = _FileOutputStream(tmp)
    try:
        out.write(_JString("<?xml version='1.0' encoding='UTF-8'?>\n").getBytes('UTF-8'))
        # node by node, so that comments before the root element keep their own lines
        n = doc.getFirstChild()
        while n is not None:
            t.transform(_DOMSource(n), _StreamResult(out))
            out.write(_JString('\n').getBytes('UTF-8'))
            n = n.getNextSibling()
    finally:
        out.close()
    _Files.move(tmp.toPath(), f.toPath(), _StandardCopyOption.REPLACE_EXISTING)


def _load_properties(f):
    props = _Properties()
    if f.isFile():
        stream = _FileInputStream(f)
        try:
            props.load(stream)
        finally:
            stream.close()
    return props


def _store_properties(props, f, comment):
    f.getAbsoluteFile().getParentFile().mkdirs()
    stream = _FileOutputStream(f)
    try:
        props.store(stream, comment)
    finally:
        stream.close()


# ------------------------------------------------------------------------------------------------
# Values

def _to_text(value):
    """The element text a setter writes; None removes the element."""
    if value is None:
        return None
    if isinstance(value, _Bean):
        return value.getName()
    if isinstance(value, bool):
        return value and 'true' or 'false'
    if isinstance(value, (int, long, float)):
        return str(value)
    if isinstance(value, basestring):
        return value
    if hasattr(value, 'typecode') and value.typecode == 'c':
        return ''.join(value)
    if isinstance(value, (list, tuple)) or hasattr(value, 'typecode'):
        return ','.join([_to_text(v) for v in value])
    return unicode(value)


def _from_text(attr, text):
    if text is None:
        return None
    text = text.strip()
    if attr.endswith(_TEXT_ATTRIBUTES):
        return text
    if _re.match(r'^-?[0-9]{1,18}$', text):
        return int(text)
    if text in ('true', 'false'):
        return text == 'true'
    return text


# ------------------------------------------------------------------------------------------------
# Domain files

class _Store(object):
    """The editable files of one domain directory: config.xml, its descriptors, the users."""

    def __init__(self, directory):
        self.dir = directory
        self.docs = {}
        self.dirty = _pyset()
        self.users = None
        self.users_dirty = False
        if not self.file('config/config.xml').isFile():
            raise WLSTException('No domain configuration in ' + directory.getPath()
                                + ' (config/config.xml is missing)')

    def file(self, rel):
        return _File(self.dir, rel.replace('/', _File.separator))

    def doc(self, rel):
        if rel not in self.docs:
            f = self.file(rel)
            if not f.isFile():
                raise WLSTException('Cannot read ' + f.getPath())
            self.docs[rel] = _parse(f)
        return self.docs[rel]

    def config(self):
        return self.doc('config/config.xml')

    def domain_name(self):
        return _element_name(self.config().getDocumentElement())

    def is_config(self, el):
        return 'config/config.xml' in self.docs and el.getOwnerDocument() == self.docs['config/config.xml']

    def changed(self, el):
        doc = el.getOwnerDocument()
        for rel in self.docs.keys():
            if self.docs[rel] == doc:
                self.dirty.add(rel)

    def load_users(self):
        if self.users is None:
            self.users = _load_properties(self.file('security/users.properties'))
        return self.users

    def write(self, target):
        for rel in sorted(self.dirty):
            _write_xml(self.docs[rel], _File(target, rel.replace('/', _File.separator)))
        if self.users_dirty:
            _store_properties(self.users, _File(target, 'security' + _File.separator + 'users.properties'),
                              'Domain users (user=password)')

    def written(self):
        self.dirty = _pyset()
        self.users_dirty = False


class _Tree(object):
    """One view of a domain: offline (a domain dir or template) or online (an admin server)."""

    def __init__(self, store, online):
        self.store = store
        self.online = online
        self.editing = not online
        self.closed = False
        self.cwd = []
        self.root = None

    def check_writable(self):
        if self.closed:
            raise WLSTException('The template or domain is closed')
        if not self.editing:
            raise WLSTException('Not in an edit session: run edit() and startEdit() first')

    def resolve(self, path, start=None):
        """(bean, type or None, components) for a path, or (None, None, components)."""
        if start is None:
            start = self.cwd
        path = path or ''
        if path.startswith('/'):
            comps = []
        else:
            comps = list(start)
        for c in path.split('/'):
            if c in ('', '.'):
                continue
            if c == '..':
                if comps:
                    comps.pop()
            else:
                comps.append(c)
        bean = self.root
        typ = None
        for c in comps:
            if typ is None:
                typ = c
            else:
                child = bean._child(typ, c)
                if child is None:
                    return None, None, comps
                bean = child
                typ = None
        return bean, typ, comps


# ------------------------------------------------------------------------------------------------
# Beans

class _Bean(object):
    """An element of config.xml (or of a descriptor). Getters and setters are made on demand:
    cmo.getListenPort(), cmo.setListenPort(7003), cmo.createServer('ms2')..."""

    def __init__(self, tree, el, parent, name=None, pending=False):
        self._tree = tree
        self._el = el
        self._parent = parent
        self._name = name
        self._pending = pending

    # --- naming and identity

    def getName(self):
        if self._name is not None:
            return self._name
        return _element_name(self._el)

    def __repr__(self):
        return '[Bean %s]' % getattr(self, '_where', '/')

    def __eq__(self, other):
        return isinstance(other, _Bean) and other._el == self._el

    def __ne__(self, other):
        return not self.__eq__(other)

    def __hash__(self):
        return hash(self._el)

    # --- generic accessors

    def __getattr__(self, name):
        if name.startswith('_'):
            raise AttributeError(name)
        for prefix in ('get', 'is'):
            if name.startswith(prefix) and len(name) > len(prefix):
                attr = name[len(prefix):]
                return lambda: self._get(attr)
        if name.startswith('set') and len(name) > 3:
            attr = name[3:]
            return lambda value: self._set(attr, value)
        if name == 'unSet':
            return lambda attr: self._set(attr, None)
        if name.startswith('create') and len(name) > 6:
            typ = name[6:]
            return lambda childName, *rest: self._create(typ, childName)
        if name.startswith('lookup') and len(name) > 6:
            typ = name[6:]
            return lambda childName: self._child(typ, childName, False)
        if name in ('importData', 'exportData') and _local(self._el) == 'authentication-provider':
            return lambda dataFormat, fileName, constraints=None: \
                _security_data(self, name, dataFormat, fileName, constraints)
        if name.startswith('destroy') and len(name) > 7:
            typ = name[7:]
            return lambda bean: self._delete(typ, isinstance(bean, _Bean) and bean.getName() or bean)
        raise AttributeError(name)

    def _attribute_element(self, attr):
        tags = [_hyphenate(attr)]
        if attr in _LIST_ATTRIBUTES:
            tags.append(_LIST_ATTRIBUTES[attr])
        for c in _elements(self._el):
            if _local(c) in tags and not _elements(c):
                return c
        return None

    def _get(self, attr):
        if attr == 'Name':
            return self.getName()
        el = self._attribute_element(attr)
        if el is not None:
            return _from_text(attr, el.getTextContent())
        # a child bean (cmo.getSSL(), cmo.getJDBCDriverParams(), cmo.getServers())
        if attr in _SINGLETONS or _hyphenate(attr).endswith('-resource'):
            return self._child(attr, self.getName())
        if attr.endswith('s') and attr not in _LIST_ATTRIBUTES:
            entries = self._entries(attr)
            if entries:
                return [b for n, b in entries]
        return None

    def _set(self, attr, value):
        self._tree.check_writable()
        text = _to_text(value)
        if attr == 'Name':
            raise WLSTException('The name of ' + repr(self) + ' cannot be changed')
        el = self._attribute_element(attr)
        if text is None:
            if el is not None:
                _remove(el)
                self._tree.store.changed(self._el)
            return None
        self._attach()
        if el is None:
            el = _new_element(self._el, _LIST_ATTRIBUTES.get(attr, _hyphenate(attr)))
            _insert(self._el, el)
        el.setTextContent(text)
        self._tree.store.changed(self._el)
        return None

    # --- children

    def _attach(self):
        if self._pending:
            self._parent._attach()
            _insert(self._parent._el, self._el)
            self._pending = False
            self._tree.store.changed(self._el)

    def _type_element(self, typ):
        """The element name of the child beans of a type (Server, Servers -> server)."""
        if typ in _TYPE_ELEMENTS:
            return _TYPE_ELEMENTS[typ][0]
        tag = _hyphenate(typ)
        candidates = [tag]
        if typ.endswith('ies'):
            candidates.append(_hyphenate(typ[:-3] + 'y'))
        if typ.endswith('sses') or typ.endswith('xes') or typ.endswith('ches'):
            candidates.append(_hyphenate(typ[:-2]))
        elif typ.endswith('s') and not typ.endswith('ss') and not typ.endswith('us'):
            candidates.append(_hyphenate(typ[:-1]))
        present = _pyset([_local(c) for c in _elements(self._el)])
        for c in candidates:
            if c in present:
                return c
        if typ in _SINGLETONS or len(candidates) == 1:
            return tag
        return candidates[-1]

    def _descriptor(self, typ):
        """JdbcResource etc. of a system resource: the root of its descriptor file."""
        if not _hyphenate(typ).endswith('-resource'):
            return None
        file_el = _first_child(self._el, 'descriptor-file-name')
        if file_el is None:
            return None
        rel = 'config/' + file_el.getTextContent().strip()
        doc = self._tree.store.doc(rel)
        return doc.getDocumentElement()

    def _types(self):
        """The child types that exist, in document order."""
        names = []
        for c in _elements(self._el):
            if _elements(c) or c.hasAttribute('name'):
                t = _camel(_local(c))
                if t not in names:
                    names.append(t)
        file_el = _first_child(self._el, 'descriptor-file-name')
        if file_el is not None and _local(self._el).endswith('-system-resource'):
            kind = _local(self._el)[:-len('-system-resource')]
            names.append(''.join([p[:1].upper() + p[1:] for p in kind.split('-')]) + 'Resource')
        return names

    def _entries(self, typ):
        """[(name, bean)] of the children of a type; unnamed ones are NO_NAME_<i>, and online
        the first unnamed one is named after its parent."""
        root = self._descriptor(typ)
        if root is not None:
            return [(self.getName(), self._make(typ, root, self.getName()))]
        tag = self._type_element(typ)
        out = []
        unnamed = 0
        for c in _elements(self._el):
            if _local(c) != tag:
                continue
            n = _element_name(c)
            if n is None:
                if self._tree.online and unnamed == 0:
                    n = self.getName()
                else:
                    n = 'NO_NAME_%d' % unnamed
                unnamed += 1
                out.append((n, self._make(typ, c, n)))
            else:
                out.append((n, self._make(typ, c, None)))
        return out

    def _make(self, typ, el, name, pending=False):
        bean = _Bean(self._tree, el, self, name, pending)
        bean._where = '%s/%s/%s' % (getattr(self, '_where', ''), typ, name or _element_name(el))
        return bean

    def _child(self, typ, name, allow_pending=True):
        entries = self._entries(typ)
        for n, bean in entries:
            if n == name:
                return bean
        # the one unnamed child also answers to NO_NAME_0 and to its parent's name
        if name in ('NO_NAME_0', self.getName()):
            unnamed = [b for n, b in entries if _element_name(b._el) is None]
            if len(unnamed) == 1:
                return unnamed[0]
            if not entries and allow_pending and typ in _SINGLETONS:
                return self._make(typ, self._new_child(typ, name), name, True)
        return None

    def _new_child(self, typ, name):
        tag = self._type_element(typ)
        el = _new_element(self._el, tag)
        if typ in _TYPE_ELEMENTS:
            el.setAttribute('xsi:type', _TYPE_ELEMENTS[typ][1])
        if name is not None and not name.startswith('NO_NAME_'):
            store = self._tree.store
            if typ in _SINGLETONS and not store.is_config(self._el):
                pass  # descriptor singletons carry no name
            elif _local(el.getOwnerDocument().getDocumentElement()) == 'weblogic-jms' \
                    or [c for c in _elements(self._el) if _local(c) == tag and c.hasAttribute('name')]:
                el.setAttribute('name', name)
            else:
                name_el = _new_element(el, 'name')
                el.appendChild(name_el)
                name_el.setTextContent(name)
        return el

    def _create(self, typ, name):
        self._tree.check_writable()
        if self._child(typ, name, False) is not None:
            raise WLSTException('%s %s already exists in %s' % (typ, name, repr(self)))
        self._attach()
        _insert(self._el, self._new_child(typ, name))
        self._tree.store.changed(self._el)
        return self._child(typ, name, False)

    def _delete(self, typ, name):
        self._tree.check_writable()
        bean = self._child(typ, name, False)
        if bean is None or bean._pending:
            raise WLSTException('No %s %s in %s' % (typ, name, repr(self)))
        _remove(bean._el)
        self._tree.store.changed(self._el)
        return None


class _DomainBean(_Bean):
    """The domain, root of the tree; offline it also has the Security/<domain>/User/<user> users."""

    def _types(self):
        names = _Bean._types(self)
        if not self._tree.online:
            names.append('Security')
        return names

    def _entries(self, typ):
        if typ == 'Security' and not self._tree.online:
            n = self._tree.store.domain_name()
            return [(n, _SecurityBean(self._tree, n))]
        return _Bean._entries(self, typ)


class _SecurityBean(object):
    """Security/<domain>: the users of security/users.properties."""

    def __init__(self, tree, name):
        self._tree = tree
        self._name = name
        self._pending = False
        self._where = '/Security/' + name

    def getName(self):
        return self._name

    def __repr__(self):
        return '[Bean %s]' % self._where

    def _types(self):
        return ['User']

    def _entries(self, typ):
        if typ not in ('User', 'Users'):
            return []
        users = self._tree.store.load_users()
        return [(u, _UserBean(self._tree, u, self._where)) for u in sorted(users.stringPropertyNames())]

    def _child(self, typ, name, allow_pending=True):
        for n, bean in self._entries(typ):
            if n == name:
                return bean
        return None

    def _get(self, attr):
        if attr == 'Name':
            return self._name
        return None

    def _set(self, attr, value):
        raise WLSTException('%s has no attribute %s' % (self._where, attr))

    def _create(self, typ, name):
        self._tree.check_writable()
        if typ not in ('User', 'Users'):
            raise WLSTException('Cannot create a %s in %s' % (typ, self._where))
        users = self._tree.store.load_users()
        if users.getProperty(name) is not None:
            raise WLSTException('User %s already exists' % name)
        users.setProperty(name, '')
        self._tree.store.users_dirty = True
        return self._child(typ, name)

    def _delete(self, typ, name):
        self._tree.check_writable()
        users = self._tree.store.load_users()
        if users.remove(name) is None:
            raise WLSTException('No user %s' % name)
        self._tree.store.users_dirty = True

    def __getattr__(self, name):
        if name.startswith('_'):
            raise AttributeError(name)
        if name.startswith('get'):
            return lambda: self._get(name[3:])
        if name.startswith('set'):
            return lambda value: self._set(name[3:], value)
        if name.startswith('create'):
            return lambda childName, *rest: self._create(name[6:], childName)
        raise AttributeError(name)


class _UserBean(_SecurityBean):
    """A domain user; setPassword changes users.properties when the domain is written."""

    def __init__(self, tree, name, where):
        _SecurityBean.__init__(self, tree, tree.store.domain_name())
        self._name = name
        self._where = where + '/User/' + name

    def _types(self):
        return []

    def _entries(self, typ):
        return []

    def _set(self, attr, value):
        self._tree.check_writable()
        if attr != 'Password':
            raise WLSTException('%s: only the password of a user can be set' % self._where)
        self._tree.store.load_users().setProperty(self._name, _to_text(value) or '')
        self._tree.store.users_dirty = True


# ------------------------------------------------------------------------------------------------
# Sessions

class _State(object):
    def __init__(self):
        self.offline = None      # _Tree of readDomain/readTemplate
        self.template = None     # staging directory of readTemplate
        self.online = None       # _Online
        self.nm = None           # _NodeManagerClient
        self.options = {}
        self.last_error = None


class _Online(object):
    def __init__(self, connector, url, host, port, user, password, server, root_dir, admin):
        self.connector = connector
        self.url = url
        self.host = host
        self.port = port
        self.user = user
        self.password = password
        self.server = server
        self.root_dir = root_dir
        self.admin = admin
        self.lock = None
        self.tree = _new_tree(_Store(root_dir), True)


def _new_tree(store, online):
    tree = _Tree(store, online)
    tree.root = _DomainBean(tree, store.config().getDocumentElement(), None)
    return tree


_state = _State()


def _tree():
    if _state.online is not None:
        return _state.online.tree
    if _state.offline is not None:
        return _state.offline
    raise WLSTException('No domain or template is open and no server is connected')


def _update_cmo():
    global cmo
    tree = None
    if _state.online is not None:
        tree = _state.online.tree
    elif _state.offline is not None:
        tree = _state.offline
    if tree is None:
        cmo = None
        return
    bean, typ, comps = tree.resolve('/' + '/'.join(tree.cwd))
    if bean is None:
        tree.cwd = []
        bean = tree.root
    cmo = bean


def _command(f):
    """Makes every failure a WLSTException and keeps its traceback for dumpStack()."""
    def run(*args, **kwargs):
        try:
            return f(*args, **kwargs)
        except WLSTException, e:
            _state.last_error = _traceback.format_exc()
            raise
        except _Throwable, t:
            _state.last_error = _traceback.format_exc()
            raise WLSTException('%s failed: %s' % (f.__name__, t))
        except Exception, e:
            _state.last_error = _traceback.format_exc()
            raise WLSTException('%s failed: %s' % (f.__name__, e))
    run.__name__ = f.__name__
    run.__doc__ = f.__doc__
    return run


def _delete_tree(f):
    if f.isDirectory():
        for c in f.listFiles() or []:
            _delete_tree(c)
    f.delete()


def _copy_tree(src, dst):
    if src.isDirectory():
        dst.mkdirs()
        for c in src.listFiles() or []:
            _copy_tree(c, _File(dst, c.getName()))
    else:
        dst.getParentFile().mkdirs()
        _Files.copy(src.toPath(), dst.toPath(), _StandardCopyOption.REPLACE_EXISTING)
        if src.getName().endswith('.sh'):
            dst.setExecutable(True, False)


# ------------------------------------------------------------------------------------------------
# Offline commands

@_command
def readTemplate(templateFileName, *ignored):
    """Opens a template jar (a zip of domain-relative files) for editing."""
    global cmo
    jar = _File(templateFileName)
    if not jar.isFile():
        raise WLSTException('No template ' + templateFileName)
    _close_offline()
    staging = _Files.createTempDirectory('template').toFile()
    zf = _ZipFile(jar)
    try:
        root = staging.getCanonicalPath() + _File.separator
        entries = zf.entries()
        while entries.hasMoreElements():
            entry = entries.nextElement()
            target = _File(staging, entry.getName())
            if not target.getCanonicalPath().startswith(root):
                raise WLSTException('Bad template entry ' + entry.getName())
            if entry.isDirectory():
                target.mkdirs()
                continue
            target.getParentFile().mkdirs()
            stream = zf.getInputStream(entry)
            try:
                _Files.copy(stream, target.toPath(), _StandardCopyOption.REPLACE_EXISTING)
            finally:
                stream.close()
    finally:
        zf.close()
    try:
        _state.offline = _new_tree(_Store(staging), False)
    except:
        _delete_tree(staging)
        raise
    _state.template = staging
    _update_cmo()
    print('Template ' + templateFileName + ' read')


@_command
def readDomain(domainDirName):
    """Opens the domain in a directory for editing; updateDomain() writes the changes back."""
    _close_offline()
    _state.offline = _new_tree(_Store(_File(domainDirName).getAbsoluteFile()), False)
    _update_cmo()
    print('Domain ' + domainDirName + ' read')


def _close_offline():
    if _state.template is not None:
        _delete_tree(_state.template)
    _state.template = None
    if _state.offline is not None:
        _state.offline.closed = True
    _state.offline = None


@_command
def writeDomain(domainDir):
    """Writes the open template as a new domain directory."""
    tree = _state.offline
    if tree is None or _state.template is None:
        raise WLSTException('writeDomain needs a template opened by readTemplate')
    target = _File(domainDir).getAbsoluteFile()
    if target.isDirectory() and target.list():
        raise WLSTException('The domain directory ' + domainDir + ' exists and is not empty')
    _copy_tree(_state.template, target)
    tree.store.write(target)
    app_dir = _state.options.get('AppDir')
    if app_dir:
        _File(app_dir).mkdirs()
    # the domain's tokens name its new place (and the applications directory when given)
    tokens = _File(target, 'init-info' + _File.separator + 'tokenValue.properties')
    if tokens.isFile():
        out = []
        found = False
        for l in _Files.readAllLines(tokens.toPath()):
            if l.startswith('@APPLICATIONS_DIRECTORY=') and app_dir:
                l = '@APPLICATIONS_DIRECTORY=' + app_dir
                found = True
            elif l.startswith('@DOMAIN_HOME='):
                l = '@DOMAIN_HOME=' + target.getPath()
            out.append(l)
        if app_dir and not found:
            out.append('@APPLICATIONS_DIRECTORY=' + app_dir)
        _Files.write(tokens.toPath(), _JString('\n'.join(out) + '\n').getBytes('UTF-8'))
    print('Domain written to ' + domainDir)


@_command
def updateDomain():
    """Writes the changes to the domain opened by readDomain."""
    tree = _state.offline
    if tree is None or _state.template is not None or tree.closed:
        raise WLSTException('updateDomain needs a domain opened by readDomain')
    tree.store.write(tree.store.dir)
    tree.store.written()
    print('Domain ' + tree.store.dir.getPath() + ' updated')


@_command
def closeTemplate():
    """Closes the template opened by readTemplate."""
    if _state.template is None:
        raise WLSTException('No template is open')
    _close_offline()
    _update_cmo()


@_command
def setOption(optionName, optionValue):
    """AppDir: the applications directory writeDomain makes; other options are kept only."""
    _state.options[optionName] = optionValue


@_command
def dumpStack():
    """Prints the traceback of the last failed command."""
    if _state.last_error is None:
        print('No stack trace available.')
    else:
        print(_state.last_error)
        _state.last_error = None


# ------------------------------------------------------------------------------------------------
# Tree commands (offline and online)

@_command
def cd(mbeanName):
    """Moves to a bean or a type directory; returns the bean (cmo)."""
    global cmo
    tree = _tree()
    bean, typ, comps = tree.resolve(mbeanName)
    if bean is None:
        raise WLSTException('No bean at ' + mbeanName + ' (from /' + '/'.join(tree.cwd) + ')')
    tree.cwd = comps
    cmo = bean
    return bean


def _listing(bean, typ, online):
    if typ is None:
        names = bean._types()
        if online:
            names = [_plural(n) for n in names]
        return names
    return [n for n, b in bean._entries(typ)]


@_command
def ls(mbeanName=None, returnMap='false', *ignored, **kwargs):
    """Child names (types at a bean, names at a type directory); printed unless returnMap."""
    tree = _tree()
    bean, typ, comps = tree.resolve(mbeanName or '')
    if bean is None:
        raise WLSTException('No bean at ' + mbeanName)
    names = _listing(bean, typ, tree.online)
    if _is_true(returnMap) or _is_true(kwargs.get('returnMap')):
        return names
    lines = ['dr--   ' + n for n in names]
    if typ is None and hasattr(bean, '_el'):
        for c in _elements(bean._el):
            if not _elements(c) and not c.hasAttribute('name'):
                lines.append('-rw-   %-40s %s' % (_camel(_local(c)), c.getTextContent().strip()))
    text = '\n'.join(lines)
    print(text)
    return text


@_command
def get(attributeName):
    """An attribute of cmo."""
    if cmo is None:
        raise WLSTException('No current bean')
    return cmo._get(attributeName)


@_command
def set(attributeName, value):
    """Sets an attribute of cmo."""
    if cmo is None:
        raise WLSTException('No current bean')
    cmo._set(attributeName, value)


@_command
def create(name, childMBeanType, *ignored):
    """Creates a child bean of cmo (or of the bean above the current type directory)."""
    tree = _tree()
    if cmo is None:
        raise WLSTException('No current bean')
    bean = cmo._create(childMBeanType, name)
    return bean


@_command
def delete(name, childMBeanType):
    """Removes a child bean of cmo."""
    _tree()
    if cmo is None:
        raise WLSTException('No current bean')
    cmo._delete(childMBeanType, name)


@_command
def getMBean(mbeanPath):
    """The bean at a path, or None."""
    tree = _tree()
    bean, typ, comps = tree.resolve(mbeanPath)
    if typ is not None:
        return None
    return bean


# ------------------------------------------------------------------------------------------------
# Online commands

def _parse_url(url):
    m = _re.match(r'^(?:([A-Za-z0-9]+)://)?(\[[^\]]+\]|[^:/]+)(?::([0-9]+))?/?$', url.strip())
    if m is None:
        raise WLSTException('Bad URL ' + url)
    protocol = (m.group(1) or 't3').lower()
    if protocol not in ('t3', 't3s', 'iiop', 'iiops', 'http', 'https'):
        raise WLSTException('Unsupported protocol ' + protocol + ' in ' + url)
    host = m.group(2)
    port = int(m.group(3) or 7001)
    return protocol, host, port


def _jmx_connect(online_or_url, host, port, mbean_server, username, password):
    service = _JMXServiceURL('service:jmx:rmi:///jndi/rmi://%s:%d/%s' % (host, port, mbean_server))
    env = _HashMap()
    env.put(_JMXConnector.CREDENTIALS, _jarray.array([username, password], _JString))
    try:
        return _JMXConnectorFactory.connect(service, env)
    except _Throwable, t:
        raise WLSTException('Cannot connect to %s as %s: %s' % (online_or_url, username, _chain(t)))


@_command
def _security_data(provider, operation, dataFormat, fileName, constraints):
    """importData/exportData of an authentication provider: the operation of its security MBean
    Security:Name=<realm><provider> on the admin server's domain runtime."""
    online = _online()
    realm = _element_name(provider._el.getParentNode())
    name = _ObjectName('Security:Name=' + realm + provider.getName())
    if constraints is None:
        constraints = _Properties()
    connector = _jmx_connect(online.url, online.host, online.port, _DOMAIN_RUNTIME_MBEAN_SERVER,
                             online.user, online.password)
    try:
        connector.getMBeanServerConnection().invoke(
            name, operation, _jarray.array([dataFormat, fileName, constraints], _Object),
            _jarray.array(['java.lang.String', 'java.lang.String', 'java.util.Properties'], _JString))
    finally:
        connector.close()
    print('%s of %s done with %s' % (operation, name, fileName))


def _chain(t):
    text = []
    while t is not None:
        text.append(str(t))
        t = t.getCause()
    return ' <- '.join(text)


@_command
def connect(username=None, password=None, url='t3://localhost:7001', *ignored, **kwargs):
    """Connects to a running server (its runtime MBean server) with a domain user's credentials."""
    global connected
    if username is None or password is None:
        raise WLSTException('connect needs a user name and a password')
    if _state.online is not None:
        _disconnect_quietly()
    protocol, host, port = _parse_url(url)
    connector = _jmx_connect(url, host, port, _RUNTIME_MBEAN_SERVER, username, password)
    try:
        mbsc = connector.getMBeanServerConnection()
        names = list(mbsc.queryNames(_ObjectName('com.bea:Type=ServerRuntime,*'), None))
        if not names:
            raise WLSTException('The server at ' + url + ' serves no ServerRuntime')
        runtime = names[0]
        server = mbsc.getAttribute(runtime, 'Name')
        root = _File(mbsc.getAttribute(runtime, 'RootDirectory'))
        admin = mbsc.getAttribute(runtime, 'AdminServer')
        _state.online = _Online(connector, url, host, port, username, password, server, root, admin)
    except:
        try:
            connector.close()
        except _Throwable, t:
            pass
        raise
    connected = 'true'
    _update_cmo()
    print('Connected to server "%s" of domain "%s" at %s' % (server, _state.online.tree.store.domain_name(), url))


def _disconnect_quietly():
    global connected
    online = _state.online
    _state.online = None
    connected = 'false'
    if online is None:
        return
    _release_lock(online)
    try:
        online.connector.close()
    except _Throwable, t:
        pass
    _update_cmo()


@_command
def disconnect(*ignored):
    """Ends the connection (and an edit session that is still open)."""
    if _state.online is None:
        raise WLSTException('Not connected')
    server = _state.online.server
    _disconnect_quietly()
    print('Disconnected from server ' + server)


def _online():
    if _state.online is None:
        raise WLSTException('Not connected: run connect() first')
    return _state.online


@_command
def edit(*ignored):
    """Moves to the root of the edit tree."""
    global cmo
    online = _online()
    if not online.admin:
        raise WLSTException('Edit is only possible on the admin server; %s is not' % online.server)
    online.tree.cwd = []
    cmo = online.tree.root
    return cmo


def _lock_owner_alive(lock):
    try:
        text = unicode(_JString(_Files.readAllBytes(lock.toPath()), 'UTF-8')).strip()
        pid = long(text.split(' ')[0])
        return _ProcessHandle.of(pid).isPresent()
    except _Throwable, t:
        return False
    except Exception, e:
        return False


def _release_lock(online):
    if online.lock is not None:
        lock_file, token = online.lock
        try:
            text = unicode(_JString(_Files.readAllBytes(lock_file.toPath()), 'UTF-8'))
            if token in text:
                lock_file.delete()
        except _Throwable, t:
            pass
        online.lock = None
    online.tree.editing = False


@_command
def startEdit(*ignored, **kwargs):
    """Takes the domain's edit lock and reads the configuration anew."""
    online = _online()
    if not online.admin:
        raise WLSTException('Edit is only possible on the admin server; %s is not' % online.server)
    if online.lock is None:
        lock_file = _File(online.root_dir, _EDIT_LOCK)
        token = _UUID.randomUUID().toString()
        deadline = _time.time() + _EDIT_LOCK_WAIT_SECONDS
        while not lock_file.createNewFile():
            if not _lock_owner_alive(lock_file) or _time.time() > deadline:
                print('Taking over the edit lock ' + lock_file.getPath())
                lock_file.delete()
                continue
            _time.sleep(0.2)
        _Files.write(lock_file.toPath(),
                     _JString('%d %s\n' % (_ProcessHandle.current().pid(), token)).getBytes('UTF-8'))
        online.lock = (lock_file, token)
        cwd = online.tree.cwd
        online.tree = _new_tree(_Store(online.root_dir), True)
        online.tree.cwd = cwd
    online.tree.editing = True
    _update_cmo()
    print('Edit session started')


@_command
def save(*ignored):
    """Keeps the changes of the edit session for activate()."""
    online = _online()
    if online.lock is None:
        raise WLSTException('No edit session: run startEdit() first')
    print('Changes saved')


@_command
def activate(timeout=300000, block='false', *ignored):
    """Writes the changes of the edit session into the admin server's domain and ends it."""
    online = _online()
    if online.lock is None:
        raise WLSTException('No edit session: run startEdit() first')
    online.tree.store.write(online.root_dir)
    online.tree.store.written()
    _release_lock(online)
    print('Activation completed')


@_command
def nmGenBootStartupProps(serverName):
    """Writes the boot identity and the start properties the node manager uses for a server."""
    online = _online()
    config = online.tree.store.config().getDocumentElement()
    server_el = None
    for c in _elements(config):
        if _local(c) == 'server' and _element_name(c) == serverName:
            server_el = c
    if server_el is None:
        raise WLSTException('No server ' + serverName + ' in the domain')
    directory = _File(online.root_dir, 'servers/%s/data/nodemanager' % serverName)
    directory.mkdirs()
    boot = _Properties()
    boot.setProperty('username', online.user)
    boot.setProperty('password', online.password)
    _store_properties(boot, _File(directory, 'boot.properties'), 'Boot identity of ' + serverName)
    startup = _Properties()
    admin_el = _first_child(config, 'admin-server-name')
    if admin_el is None or admin_el.getTextContent().strip() != serverName:
        startup.setProperty('AdminURL', online.url)
    start_el = _first_child(server_el, 'server-start')
    if start_el is not None:
        arguments = _first_child(start_el, 'arguments')
        if arguments is not None and arguments.getTextContent().strip():
            startup.setProperty('Arguments', arguments.getTextContent().strip())
    _store_properties(startup, _File(directory, 'startup.properties'), 'Start properties of ' + serverName)
    print('Boot and startup properties of ' + serverName + ' written to ' + directory.getPath())


# ------------------------------------------------------------------------------------------------
# Node manager commands

class _NodeManagerClient(object):
    """One connection to the node manager: a line per request, '+OK ...' or '-ERR ...' back;
    request fields are URL-encoded and separated by spaces."""

    def __init__(self, host, port, timeout_ms):
        self.socket = _Socket()
        self.socket.connect(_InetSocketAddress(host, port), timeout_ms)
        self.socket.setSoTimeout(180000)
        self.reader = _BufferedReader(_InputStreamReader(self.socket.getInputStream(), 'UTF-8'))
        self.writer = _PrintWriter(_OutputStreamWriter(self.socket.getOutputStream(), 'UTF-8'), True)
        self.domain_dir = None

    def request(self, *fields):
        line = ' '.join([_URLEncoder.encode(unicode(f or ''), 'UTF-8') for f in fields])
        self.writer.print(line + '\n')
        self.writer.flush()
        reply = self.reader.readLine()
        if reply is None:
            raise WLSTException('The node manager closed the connection')
        if reply.startswith('+OK'):
            return reply[3:].strip()
        raise WLSTException('Node manager: ' + _URLDecoder.decode(reply[4:].strip(), 'UTF-8'))

    def close(self):
        try:
            self.socket.close()
        except _Throwable, t:
            pass


def _nm():
    if _state.nm is None:
        raise WLSTException('Not connected to a node manager: run nmConnect() first')
    return _state.nm


@_command
def nmConnect(username=None, password=None, host='localhost', port=5556, domainName=None,
              domainDir=None, nmType='ssl', *ignored, **kwargs):
    """Connects to a node manager for a domain, with the domain's node manager credentials."""
    if _state.nm is not None:
        _state.nm.close()
        _state.nm = None
    if domainDir:
        domainDir = _File(domainDir).getAbsolutePath()
    if port is None or unicode(port).strip() == '':
        port = 5556
    try:
        client = _NodeManagerClient(host, int(port), 10000)
    except _Throwable, t:
        raise WLSTException('Cannot connect to the node manager at %s:%s: %s' % (host, port, t))
    try:
        client.request('CONNECT', username, password, domainName, domainDir)
    except:
        client.close()
        raise
    client.domain_dir = domainDir
    _state.nm = client
    print('Connected to the node manager at %s:%s (%s)' % (host, port, nmType))


@_command
def nmStart(serverName, domainDir=None, props=None, *ignored):
    """Has the node manager start a server of the domain with its start script."""
    client = _nm()
    fields = ['START', serverName, domainDir and _File(domainDir).getAbsolutePath() or '']
    if _state.online is not None:
        fields.append('AdminURL=' + _state.online.url)
        fields.append('username=' + _state.online.user)
        fields.append('password=' + _state.online.password)
    if props is not None:
        for k in props.keySet():
            fields.append('%s=%s' % (k, props.get(k)))
    print('Starting server ' + serverName + ' ...')
    print(client.request(*fields))


@_command
def nmKill(serverName, *ignored):
    """Has the node manager kill a server; waits until it is gone."""
    client = _nm()
    print(client.request('KILL', serverName))
    if _state.online is not None and _state.online.server == serverName:
        _disconnect_quietly()


@_command
def nmEnroll(domainDir=None, nmHome=None):
    """Enrolls a domain directory with a node manager home (needs a connection)."""
    online = _online()
    if domainDir is None:
        domainDir = online.root_dir.getPath()
    directory = _File(domainDir).getAbsoluteFile()
    config = online.tree.store.config().getDocumentElement()
    security = _first_child(config, 'security-configuration')
    user = password = None
    if security is not None:
        u = _first_child(security, 'node-manager-username')
        p = _first_child(security, 'node-manager-password-encrypted')
        user = u is not None and u.getTextContent().strip() or None
        password = p is not None and p.getTextContent().strip() or None
    if user is None or password is None:
        raise WLSTException('The domain has no node manager user name or password')
    secret = _Properties()
    secret.setProperty('username', user)
    secret.setProperty('password', password)
    _store_properties(secret, _File(directory, 'config/nodemanager/nm_password.properties'),
                      'Node manager credentials')
    if nmHome:
        domains_file = _File(nmHome, 'nodemanager.domains')
        domains = _load_properties(domains_file)
        domains.setProperty(online.tree.store.domain_name(), directory.getPath())
        _store_properties(domains, domains_file, 'Domains of this node manager')
    print('Enrolled ' + directory.getPath() + ' with the node manager home ' + unicode(nmHome))


@_command
def nmDisconnect(*ignored):
    """Ends the node manager connection."""
    client = _nm()
    try:
        client.request('BYE')
    except WLSTException, e:
        pass
    client.close()
    _state.nm = None


@_command
def stopNodeManager(*ignored):
    """Stops the connected node manager (it must allow it: QuitEnabled)."""
    client = _nm()
    try:
        print(client.request('QUIT'))
    finally:
        client.close()
        _state.nm = None
