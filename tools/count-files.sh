#!/usr/bin/env bash
# Prints how many of the first commit's source files are in the build (src/main/java) and how
# many wait in pending/.
cd "$(dirname "$0")/.."
root=$(git rev-list --max-parents=0 HEAD | tail -n 1)
built=0
waiting=0
while read -r file; do
    if [ -f "src/main/java/$file" ]; then
        built=$((built + 1))
    elif [ -f "pending/$file" ]; then
        waiting=$((waiting + 1))
    fi
done < <(git ls-tree -r --name-only "$root" -- src/main/java | sed 's|^src/main/java/||')
echo "in the build: $built"
echo "in pending/: $waiting"
