#!/usr/bin/env python3
"""Finds the largest set of sources under src/main/java that compiles, and writes excluded-sources.txt.

Run from the project root: python3 build/find-excluded.py [--keep]
It starts from the current list's "# repeat of" and "# copy of" entries (with --keep: from the whole list), leaves out the pieces A.2, A.3, ...
whose class A stands in A.java or A.kt, then compiles (mvn compile) and leaves out each file that fails,
until the build compiles. Each left-out file is listed under the reason of its first error.
"""
import os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'excluded-sources.txt')
KEPT = ('# repeat of', '# copy of')
PIECE = re.compile(r'^(.*/)?([^/]+)\.(\d+)\.(java|kt)$')
KT_ERR = re.compile(r'^\[ERROR\] (?:file://)?(\S+?\.kt):? ?\(?\d+[:,] ?\d+\)?:? (.*)$')
KT_CRASH = re.compile(r'^\[ERROR\] \S*FileAnalysisException: While analysing (\S+?\.kt):\d+:\d+: (.*)$')
JAVA_ERR = re.compile(r'^\[ERROR\] (\S+?\.java):\[\d+,\d+\] (.*)$')
SYMBOL = re.compile(r'^\s*symbol:\s+(?:class|variable|method|interface)\s+(\S+?)(\(|$)')


def read_list():
    reasons = collections.OrderedDict()
    if not os.path.exists(LIST):
        return reasons
    reason = '# left out'
    for line in open(LIST):
        line = line.rstrip('\n')
        if line.startswith('#'):
            reason = line
        elif line.strip():
            reasons[line.strip()] = reason
    return reasons


def write_list(reasons):
    groups = collections.OrderedDict()
    for path, reason in reasons.items():
        groups.setdefault(reason, []).append(path)
    with open(LIST, 'w') as f:
        for reason in sorted(groups):
            f.write(reason + '\n')
            for path in sorted(groups[reason]):
                f.write(path + '\n')
            f.write('\n')


def source_of(path):
    """target/src/x/Y.java -> src/main/java/x/Y.java"""
    marker = '/src/'
    path = path.replace(ROOT + '/src/main/java/', '')
    if marker not in path:
        return None
    tail = path.split(marker, 1)[-1]
    for rel in ('src/main/java/' + tail, 'stubs/' + tail):
        if os.path.exists(os.path.join(ROOT, rel)):
            return rel
    return None


def compile_once():
    proc = subprocess.run(['mvn', '-o', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True)
    out = proc.stdout + proc.stderr
    failures = collections.OrderedDict()
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = KT_ERR.match(line) or KT_CRASH.match(line) or JAVA_ERR.match(line)
        if not m:
            continue
        src = source_of(m.group(1))
        if src is None:
            continue
        msg = m.group(2)
        sym = None
        for nxt in lines[i + 1:i + 3]:
            s = SYMBOL.match(nxt.replace('[ERROR]', '').strip())
            if s:
                sym = s.group(1)
                break
        if src not in failures:
            failures[src] = (msg, sym)
    if proc.returncode != 0 and not failures and 'An exception has occurred in the compiler' in out:
        crashed = javac_crash_file()
        if crashed:
            failures[crashed] = ('javac crashed while checking this file', None)
    return proc.returncode, failures, out


def javac_crash_file():
    """javac itself can crash on a decompiled file: run it again with -verbose and take the file it was checking."""
    args = sorted((f for f in os.listdir(ROOT) if f.startswith('javac') and f.endswith('.args')),
                  key=lambda f: os.path.getmtime(os.path.join(ROOT, f)))
    if not args:
        return None
    proc = subprocess.run(['javac', '-J-Xmx8g', '-verbose', '@' + args[-1]], cwd=ROOT, capture_output=True, text=True)
    for f in args:
        os.remove(os.path.join(ROOT, f))
    checking = re.findall(r'^\[checking (\S+)\]', proc.stdout + proc.stderr, re.M)
    if not checking:
        return None
    name = checking[-1].split('$')[0].replace('.', '/')
    for ext in ('.java', '.kt'):
        rel = 'src/main/java/' + name + ext
        if os.path.exists(os.path.join(ROOT, rel)):
            return rel
    return None


def first_commit_files():
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True, text=True).stdout.split()
    if not root:
        return None
    out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root[-1]], cwd=ROOT, capture_output=True, text=True).stdout
    return set(out.split())


def reason_of(msg, sym, left_out):
    if sym and sym.split('.')[-1] in left_out:
        return '# needs a source that is left out'
    if 'javac crashed' in msg:
        return '# javac 17 crashes on it'
    if 'cannot find symbol' in msg or 'Unresolved reference' in msg or 'does not exist' in msg:
        return '# needs a class or member that stands nowhere yet (missing or under another name)'
    return '# other compile errors (types, overrides, decompiled syntax)'


def main():
    reasons = read_list()
    if '--keep' not in sys.argv:
        # decisions made by hand (repeats, copies of library internals that no served library holds) stay
        reasons = collections.OrderedDict((p, r) for p, r in reasons.items() if r.startswith(KEPT))
    for dirpath, _, files in os.walk(os.path.join(ROOT, 'src/main/java')):
        for name in files:
            m = PIECE.match(name)
            if not m:
                continue
            rel = os.path.relpath(os.path.join(dirpath, name), ROOT)
            base = m.group(2)
            if any(os.path.exists(os.path.join(dirpath, base + ext)) for ext in ('.java', '.kt')):
                reasons.setdefault(rel, '# piece or repeat of a class that stands in A.java or A.kt (not merged yet)')
    first = first_commit_files()
    while True:
        write_list(reasons)
        rc, failures, out = compile_once()
        if rc == 0:
            break
        if not failures:
            sys.stdout.write(out[-5000:])
            sys.exit('compile failed with no file to leave out')
        left_out = {re.sub(r'(\.\d+)?\.(java|kt)$', '', os.path.basename(p)) for p in reasons}
        for src, (msg, sym) in failures.items():
            reasons[src] = reason_of(msg, sym, left_out)
            if first is not None and src not in first:
                reasons[src] = '# added or moved from a piece (not at a first-commit path), waits for the sources it needs'

        print(f'left out {len(failures)} more, {len(reasons)} in all', flush=True)
    write_list(reasons)
    print(f'compiles: {len(reasons)} sources left out')


if __name__ == '__main__':
    main()
