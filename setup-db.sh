#!/bin/sh
# Starts PostgreSQL where it is not running, then creates the role zenbedex (password "password"),
# the databases zenbedex (the application's) and zenbedex_test (the tests'), and loads the schema
# into each. What is already there is left as it is.
set -e
cd "$(dirname "$0")"

as_postgres() {
    if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else sudo -u postgres "$@"; fi
}

pg_lsclusters -h | while read -r version cluster port status rest; do
    [ "$status" = online ] || pg_ctlcluster "$version" "$cluster" start
done

if [ -z "$(as_postgres psql -tAc "SELECT 1 FROM pg_roles WHERE rolname = 'zenbedex'")" ]; then
    as_postgres psql -c "CREATE ROLE zenbedex LOGIN PASSWORD 'password'"
fi
for db in zenbedex zenbedex_test; do
    if [ -z "$(as_postgres psql -tAc "SELECT 1 FROM pg_database WHERE datname = '$db'")" ]; then
        as_postgres createdb -O zenbedex "$db"
    fi
    if [ -z "$(PGPASSWORD=password psql -h localhost -U zenbedex -d "$db" -tAc "SELECT to_regclass('mnj_user')")" ]; then
        PGPASSWORD=password psql -h localhost -U zenbedex -d "$db" -v ON_ERROR_STOP=1 -q -f src/main/sql/zenbedex.sql
    fi
done
