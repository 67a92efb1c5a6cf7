#!/usr/bin/env python3
"""Dev-time helper (NOT run by the build): compute the flat, Gradle-like
("highest requested version wins") dependency closure of Android libraries and
print <dependency> lines for libs/pom.xml.

Why: the Gradle-generated POMs of many AARs (material, fresco, databinding,
dagger-android, BRVAH, even parts of androidx) list AAR dependencies WITHOUT
<type>aar</type>, so Maven asks for a .jar that does not exist; androidx POMs
also pin siblings with hard ranges like [1.7.1] that Maven cannot mediate.  So
libs/pom.xml lists the whole closure flat, every entry with <exclusions>*</exclusions>,
the type taken from each POM's <packaging>.

Gradle semantics imitated: highest version wins; <dependencyManagement> entries
of a visited POM act as constraints (androidx/KMP publish their Gradle
constraints there); a KMP root 'x' and its variant 'x-jvm'/'x-android' are kept
at one version; runtime-scoped deps are included, test/provided/optional are not.

Usage:
  tools/aar-closure.py [--repo ~/.m2/repository] [--pin g:a:v ...] [--group g:v ...] [--drop g:a ...]
                       [--why] g:a:v ...
POMs missing from the local repo are fetched with `mvn dependency:get`.
"""
import argparse, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha': 0, 'beta': 0, 'rc': 0, 'dev': 0, 'snapshot': -1}.get(re.sub(r'\d+', '', q), 1)
            num = re.sub(r'\D', '', q)
            out.append((rank, int(num) if num else 0, q))
    return out


def range_pick(v):
    """'[1.7.1]' -> 1.7.1, '[1.0,2.0)' -> 1.0 (lower bound), plain versions unchanged."""
    if not v:
        return None
    v = v.strip()
    if v[0] in '[(':
        inner = v[1:-1].split(',')
        return inner[0].strip() or inner[-1].strip()
    return v


class Repo:
    def __init__(self, root, mvn_args):
        self.root = os.path.expanduser(root)
        self.args = mvn_args
        self.cache = {}

    def path(self, g, a, v, ext='pom'):
        return os.path.join(self.root, *g.split('.'), a, v, f'{a}-{v}.{ext}')

    def fetch_many(self, gavs):
        missing = [x for x in gavs if not os.path.exists(self.path(*x))]

        def get(x):
            g, a, v = x
            subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={self.root}', *self.args,
                            'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, cwd=tempfile.gettempdir())
        with ThreadPoolExecutor(6) as ex:
            list(ex.map(get, missing))

    def model(self, g, a, v):
        key = (g, a, v)
        if key in self.cache:
            return self.cache[key]
        p = self.path(g, a, v)
        if not os.path.exists(p):
            self.fetch_many([key])
        if not os.path.exists(p):
            self.cache[key] = None
            return None
        root = ET.parse(p).getroot()

        def t(el, name, d=None):
            x = el.find(NS + name)
            return x.text.strip() if x is not None and x.text else d
        parent = root.find(NS + 'parent')
        pm = self.model(t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version')) if parent is not None else None
        props = dict(pm['props']) if pm else {}
        pe = root.find(NS + 'properties')
        if pe is not None:
            for c in pe:
                props[c.tag.replace(NS, '')] = (c.text or '').strip()
        gid = t(root, 'groupId') or (pm and pm['g']) or g
        ver = t(root, 'version') or (pm and pm['v']) or v
        props.update({'project.version': ver, 'project.groupId': gid, 'pom.version': ver,
                      'version': ver, 'project.artifactId': a})
        if pm:
            props.setdefault('project.parent.version', pm['v'])

        def interp(s):
            for _ in range(5):
                if s is None or '${' not in s:
                    break
                s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            return s

        def deps_of(el):
            if el is None:
                return []
            return [dict(g=interp(t(d, 'groupId')), a=interp(t(d, 'artifactId')), v=interp(t(d, 'version')),
                         type=interp(t(d, 'type')), scope=interp(t(d, 'scope')),
                         classifier=interp(t(d, 'classifier')), optional=interp(t(d, 'optional')) == 'true')
                    for d in el.findall(NS + 'dependency')]
        dm = dict(pm['dm']) if pm else {}
        own_dm = []
        for d in deps_of(root.find(f'{NS}dependencyManagement/{NS}dependencies')):
            if d['scope'] == 'import' and d['type'] == 'pom':
                bom = self.model(d['g'], d['a'], d['v'])
                if bom:
                    for k, vv in bom['dm'].items():
                        dm.setdefault(k, vv)
            else:
                dm[(d['g'], d['a'])] = d['v']
                if d['v']:
                    own_dm.append((d['g'], d['a'], d['v']))
        deps = deps_of(root.find(f'{NS}dependencies'))
        for d in deps:
            if not d['v']:
                d['v'] = dm.get((d['g'], d['a']))
        m = dict(g=gid, a=a, v=ver, packaging=t(root, 'packaging', 'jar'), props=props, dm=dm,
                 deps=deps, own_dm=own_dm)
        self.cache[key] = m
        return m


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--repo', default='~/.m2/repository')
    ap.add_argument('--pin', action='append', default=[], help='g:a:v forced version')
    ap.add_argument('--drop', action='append', default=[], help='g:a left out (with its subtree)')
    ap.add_argument('--group', action='append', default=[], help='g:v every artifact of group g at version v')
    ap.add_argument('--mvn-arg', action='append', default=[])
    ap.add_argument('--why', action='store_true', help='print who requested which version')
    ap.add_argument('roots', nargs='+')
    o = ap.parse_args()
    repo = Repo(o.repo, o.mvn_arg)
    pins = {tuple(p.split(':')[:2]): p.split(':')[2] for p in o.pin}
    drop = {tuple(d.split(':')[:2]) for d in o.drop}
    groups = dict(x.split(':')[:2] for x in o.group)
    roots = [tuple(r.split(':')[:3]) for r in o.roots]
    declared_type, sel, kmp, unserved = {}, {}, {}, set()
    for _ in range(30):
        requests, reasons, constraints, visited, seen = {}, {}, {}, [], set()

        def req(ga, v, why):
            requests.setdefault(ga, set()).add(v)
            reasons.setdefault(ga, set()).add(why)

        def cur(ga):
            if ga in pins:
                return pins[ga]
            if ga[0] in groups:
                return groups[ga[0]]
            cands = sorted(set([sel.get(ga, '0')] + list(requests.get(ga, ())) + list(constraints.get(ga, ()))
                               + list(kmp.get(ga, ()))) - {'0'}, key=vkey, reverse=True)
            for v in cands:   # highest version whose POM the registry serves
                if (ga + (v,)) in unserved:
                    continue
                if repo.model(*ga, v) is not None:
                    return v
                unserved.add(ga + (v,))
                print(f'!! not served: {ga[0]}:{ga[1]}:{v} - using a lower candidate (pin one to silence)', file=sys.stderr)
            return cands[0] if cands else '0'

        for g, a, v in roots:
            req((g, a), v, f'{v}<-ROOT')
        frontier = [(g, a) for g, a, v in roots]
        while frontier:
            wave = [(ga[0], ga[1], cur(ga)) for ga in dict.fromkeys(frontier) if ga not in seen]
            repo.fetch_many(wave)
            nxt = []
            for g, a, v in wave:
                seen.add((g, a))
                visited.append((g, a))
                m = repo.model(g, a, v)
                if m is None:
                    print(f'!! POM not served: {g}:{a}:{v}', file=sys.stderr)
                    continue
                for cg, ca, cv in m['own_dm']:
                    constraints.setdefault((cg, ca), set()).add(range_pick(cv))
                for d in m['deps']:
                    if d['scope'] in ('test', 'provided', 'system', 'import') or d['optional'] or d['classifier']:
                        continue
                    ga = (d['g'], d['a'])
                    if ga in drop:
                        continue
                    dv = range_pick(d['v'])
                    if not dv:
                        print(f'!! no version for {ga} in {g}:{a}:{v}', file=sys.stderr)
                        continue
                    if d['type'] and d['type'] != 'jar':
                        declared_type[ga] = d['type']
                    req(ga, dv, f'{dv}<-{a}:{v}')
                    if ga not in seen:
                        nxt.append(ga)
            frontier = nxt
        # KMP: root 'x' and its platform variant 'x-jvm' / 'x-android' at one version
        for g, a in visited:
            for suf in ('-jvm', '-android'):
                rga = (g, a[:-len(suf)])
                if a.endswith(suf) and rga in requests:
                    v = max(cur((g, a)), cur(rga), key=vkey)
                    kmp.setdefault((g, a), set()).add(v)
                    kmp.setdefault(rga, set()).add(v)
        new = {ga: cur(ga) for ga in visited}
        if all(sel.get(ga) == v for ga, v in new.items()):
            sel = new
            break
        sel.update(new)
    out = []
    for g, a in sorted(visited):
        v = sel[(g, a)]
        m = repo.model(g, a, v)
        pk = m['packaging'] if m else 'jar'
        typ = 'aar' if pk == 'aar' else declared_type.get((g, a)) or ('pom' if pk == 'pom' else 'jar')
        out.append((g, a, v, typ))
        if o.why:
            print(f'<!-- {g}:{a}:{v} {typ}: ' + ', '.join(sorted(reasons.get((g, a), []))) + ' -->')
    for g, a, v, typ in out:
        t = '' if typ == 'jar' else f'<type>{typ}</type>'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print(f'<!-- {len(out)} artifacts: {sum(x[3] == "aar" for x in out)} aar, {sum(x[3] == "jar" for x in out)} jar, '
          f'{sum(x[3] == "pom" for x in out)} pom -->', file=sys.stderr)


if __name__ == '__main__':
    main()
