#!/usr/bin/env python3
"""Dev helper (not part of the build): print the flattened dependency list for the pom.

Gradle resolves "highest requested version wins"; Maven resolves "nearest wins" and also
breaks on AAR POMs that omit <type>aar</type>. The pom therefore lists every AAR (and the
plain jars they need) explicitly. This script recomputes that list: it walks the POMs of
the given roots (read from the local Maven repository; missing ones are fetched with
`mvn dependency:get`), applies Gradle's rule, honours --pin caps, and prints one line per
module: coordinates, packaging, and the highest version anything asked for.

usage: tools/aar-closure.py [--pin group:artifact=version ...] group:artifact:version ...
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def load(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom',
                        '-Dtransitive=false', f'-Dmaven.repo.local={REPO}'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    for e in root.iter():
        if '}' in e.tag:
            e.tag = e.tag.split('}', 1)[1]
    return root


def props_of(root, g, a, v, depth=0):
    props, dm = {}, {}
    par = root.find('parent')
    if par is not None and depth < 6:
        pg, pa, pv = (par.findtext(x) for x in ('groupId', 'artifactId', 'version'))
        pr = load(pg, pa, pv)
        if pr is not None:
            pp, pdm = props_of(pr, pg, pa, pv, depth + 1)
            props.update(pp); dm.update(pdm)
    props.update({'project.version': v, 'pom.version': v, 'project.groupId': g, 'version': v})
    pe = root.find('properties')
    if pe is not None:
        for e in pe:
            props[e.tag] = (e.text or '').strip()

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s
    for d in root.findall('dependencyManagement/dependencies/dependency'):
        dm[(sub(d.findtext('groupId')), sub(d.findtext('artifactId')))] = sub(d.findtext('version') or '')
    props['__sub'] = sub
    return props, dm


def deps(g, a, v):
    r = load(g, a, v)
    if r is None:
        return None, []
    props, dm = props_of(r, g, a, v)
    sub = props['__sub']
    out = []
    for d in r.findall('dependencies/dependency'):
        scope = (d.findtext('scope') or 'compile').strip()
        if scope not in ('compile', 'runtime') or (d.findtext('optional') or '').strip() == 'true':
            continue
        dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
        dv = sub(d.findtext('version') or dm.get((dg, da), '')).strip('[]()').split(',')[0]
        out.append((dg, da, dv))
    return (r.findtext('packaging') or 'jar').strip(), out


def vkey(v):
    k = []
    for x in re.split(r'[.\-]', v):
        if x.isdigit():
            k.append((2, int(x), ''))
        elif re.match(r'(alpha|beta|rc|m)\d*$', x.lower()):
            k.append((0, 0, x))
        else:
            k.append((1, 0, x))
    return k + [(1.5, 0, '')]


def main(argv):
    pins, roots = {}, []
    while argv:
        x = argv.pop(0)
        if x == '--pin':
            ga, v = argv.pop(0).split('=')
            pins[tuple(ga.split(':'))] = v
        else:
            roots.append(tuple(x.split(':')))
    best, asked = {}, {}
    for g, a, v in roots:
        best[(g, a)] = pins.get((g, a), v)
        asked.setdefault((g, a), set()).add(v)
    changed = True
    while changed:
        changed = False
        for (g, a), v in list(best.items()):
            for dg, da, dv in deps(g, a, v)[1]:
                asked.setdefault((dg, da), set()).add(dv)
                nv = pins.get((dg, da), dv)
                cur = best.get((dg, da))
                if cur is None or ((dg, da) not in pins and vkey(nv) > vkey(cur)):
                    best[(dg, da)] = nv
                    changed = True
    for (g, a), v in sorted(best.items()):
        pk, _ = deps(g, a, v)
        top = max(asked[(g, a)], key=vkey)
        note = '  (pinned)' if (g, a) in pins else ''
        print(f'{g}:{a}:{v}\t{pk or "POM MISSING"}\thighest asked {top}{note}')


if __name__ == '__main__':
    main(sys.argv[1:])
