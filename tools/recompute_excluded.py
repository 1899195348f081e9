#!/usr/bin/env python3
"""Recompute excluded-sources.txt: compile src/main/java (with stubs/ and aapt's R) against the build's class path,
exclude each file that has an error (and each file that imports a class of an excluded file or names
one of its own package), and repeat until
the rest compiles. Run `mvn -B generate-sources` first (AAR classes, R). Usage: tools/recompute_excluded.py [--keep]
(--keep starts from the current list instead of from every file)."""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'excluded-sources.txt')


def java_files(top):
    out = []
    for d, _, names in os.walk(top):
        out += [os.path.join(d, n) for n in names if n.endswith('.java')]
    return out


def class_path():
    cp_file = os.path.join(ROOT, 'target/compile-classpath.txt')
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + cp_file], cwd=ROOT, check=True)
    jars = [p for p in open(cp_file).read().strip().split(':') if p and not p.endswith('.aar')]
    lombok = [p for p in jars if '/lombok/' in p]
    return ':'.join([os.path.join(ROOT, 'target/classes')] + jars), ':'.join(lombok)


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}


def write(excluded):
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True,
                          text=True).stdout.split()[-1]
    first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'], cwd=ROOT,
                               capture_output=True, text=True).stdout.split('\n'))
    old = sorted(p for p in excluded if 'src/main/java/' + p in first)
    new = sorted(p for p in excluded if 'src/main/java/' + p not in first)
    with open(LIST, 'w') as f:
        f.write('# first-commit files under src/main/java that do not compile yet; recomputed by tools/recompute_excluded.py\n')
        f.write(''.join(p + '\n' for p in old))
        if new:
            f.write('# files added since (joined or written) that wait on classes still missing\n')
            f.write(''.join(p + '\n' for p in new))


def main():
    cp, lombok = class_path()
    every = {os.path.relpath(f, SRC) for f in java_files(SRC)}
    excluded = (read_list() & every) if '--keep' in sys.argv else set()
    extra = java_files(os.path.join(ROOT, 'stubs')) + java_files(os.path.join(ROOT, 'target/generated-sources/aapt'))
    fqcn = {}
    for rel in every:
        fqcn[rel[:-5].replace('/', '.')] = rel
    imports, names = {}, {}
    for rel in every:
        text = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
        imports[rel] = set(re.findall(r'^import\s+(?:static\s+)?([\w.]+?)(?:\.\w+)?\s*;', text, re.M)) | \
            set(re.findall(r'^import\s+([\w.]+)\s*;', text, re.M))
        # the names it uses from its own package (comments and strings left aside; a name after a dot is a member
        # or a nested class of another type, not a class of the package)
        code = re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', ' ', text, flags=re.S)
        package = os.path.dirname(rel).replace('/', '.')
        imported = {i.rsplit('.', 1)[-1] for i in re.findall(r'^import\s+([\w.]+)\s*;', text, re.M)}
        # a class the file declares itself (a nested one may share a name with a class of the package) shadows it
        declared = set(re.findall(r'\b(?:class|interface|enum|record)\s+([A-Z]\w*)', code))
        names[rel] = {package + '.' + n for n in set(re.findall(r'(?<![.\w])([A-Z]\w*)\b', code)) - imported - declared}
    out = tempfile.mkdtemp()
    rounds = 0
    while True:
        # a file that imports a class of an excluded file, or names one of its own package, cannot compile either
        changed = True
        while changed:
            gone = {fqcn_name for fqcn_name, rel in fqcn.items() if rel in excluded}
            more = {rel for rel in every - excluded if (imports[rel] | names[rel]) & gone}
            changed = bool(more)
            excluded |= more
        files = sorted(every - excluded)
        argfile = os.path.join(out, 'files.txt')
        with open(argfile, 'w') as f:
            f.write('\n'.join('"%s"' % os.path.join(SRC, p) for p in files) + '\n')
            f.write('\n'.join('"%s"' % p for p in extra) + '\n')
        rounds += 1
        # go on through every phase after an error, so that one round finds the errors of the late phases too
        for late in (['-XDshould-stop.ifError=FLOW'], []):
            proc = subprocess.run(['javac', '-J-Xmx14g', '-d', os.path.join(out, 'classes'), '-cp', cp,
                                   '-processorpath', lombok, '-implicit:none', '-nowarn', '-encoding', 'UTF-8',
                                   '--release', '17', '-Xmaxerrs', '1000000', '-sourcepath', '', *late, '@' + argfile],
                                  capture_output=True, text=True)
            if proc.returncode < 0:
                sys.exit('javac was killed by signal %d (out of memory?); the excluded list is left as it was' % -proc.returncode)
            if 'An exception has occurred in the compiler' not in proc.stderr:
                break
        with open(os.path.join(ROOT, 'target/recompute-last.log'), 'w') as f:
            f.write(proc.stderr)
        bad = set()
        for m in re.finditer(r'^(/[^\n:]+\.java):\d+: error:', proc.stderr, re.M):
            path = m.group(1)
            if path.startswith(SRC + '/'):
                bad.add(os.path.relpath(path, SRC))
            elif proc.returncode:
                print('error outside src/main/java:', path, file=sys.stderr)
        print('round %d: %d files, %d with errors' % (rounds, len(files), len(bad)), file=sys.stderr)
        if not bad:
            if proc.returncode:
                sys.exit(proc.stderr[-5000:])
            break
        excluded |= bad
        write(excluded)
    write(excluded)
    print('compiled %d, excluded %d' % (len(every) - len(excluded), len(excluded)))


main()
