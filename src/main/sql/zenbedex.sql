-- Zenbedex schema: the tables that the DAOs in zenbedex.dao.query name.

CREATE TABLE mnj_user (
    user_id integer PRIMARY KEY,
    user_cd varchar(255) NOT NULL UNIQUE,
    user_passwd varchar(255) NOT NULL,
    user_flg_admin boolean NOT NULL,
    user_flg_editor_kwd boolean NOT NULL,
    user_flg_editor_murmur boolean NOT NULL,
    valid_flg boolean NOT NULL DEFAULT true,
    upd_dt timestamp,
    upd_user_id integer
);

CREATE TABLE mnj_kwd (
    kwd_id integer PRIMARY KEY,
    kwd_name varchar(255) NOT NULL UNIQUE,
    kwd_name_normal varchar(255) NOT NULL,
    valid_flg boolean NOT NULL DEFAULT true
);

CREATE TABLE mnj_ctxt (
    ctxt_id integer PRIMARY KEY,
    kwd_id integer NOT NULL REFERENCES mnj_kwd,
    valid_flg boolean NOT NULL DEFAULT true
);

CREATE TABLE mnj_ctxt_item (
    ctxt_id integer NOT NULL REFERENCES mnj_ctxt,
    ctxt_level integer NOT NULL,
    kwd_id integer NOT NULL REFERENCES mnj_kwd,
    PRIMARY KEY (ctxt_id, ctxt_level)
);
