package app.network;

import l.g0;

import p.a0.f_2;
import p.a0.t;

public interface DetailsService {
    @f_2("details")
    p.d_2<g0> fetchDetails(@t("id") String ID);
}
