import re, sys, pathlib
# aapt1 reads no <id>, <macro>, API 30+ framework attrs or repeated attrs in one styleable: rewrite those.
# A @macro/x reference becomes the macro's value.
# Folders for API 30 and later name framework resources that the API 29 framework-res lacks: drop them.
import shutil
for d in list(pathlib.Path(sys.argv[1]).glob('*/res/*')):
    if re.search(r'-v3\d', d.name): shutil.rmtree(d)
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding='utf-8')))
def unmacro(m):
    v = macros.get(m.group(1), m.group(0))
    return re.sub(r'@macro/([\w.]+)', unmacro, v)
for f in files:
    s = f.read_text(encoding='utf-8')
    s2 = re.sub(r'@macro/([\w.]+)', unmacro, s)
    if s2 != s:
        s = s2
        f.write_text(s, encoding='utf-8')
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    if f.parent.name.startswith('layout'): t = t.replace('"@id/', '"@+id/')  # forward id references
    t = re.sub(r'<macro [^>]*>.*?</macro>', '', t, flags=re.S)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    def dedupe(m):
        seen = set(); out = []
        for line in m.group(0).split('\n'):
            k = re.search(r'<attr name="([^"]+)"', line)
            if k and k.group(1) in seen: continue
            if k: seen.add(k.group(1))
            out.append(line)
        return '\n'.join(out)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s: f.write_text(t, encoding='utf-8')
