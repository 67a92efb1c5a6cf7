package com.jalberex.video.chat;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Holds the layout id constants and the lookup table that maps those ids for the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Declaration order is not numeric order. The ids are listed in runs that step by 52, for
   * example 27, 79, 131, 183, 235, 287, 339, and each run starts one higher than the one before.
   * After the run starting at 52, the runs restart at 1. Every value from 1 to 373 is already
   * taken, so a new id must start at 374. Two constants with the same value could not be told
   * apart as SparseIntArray keys, since a second put on an existing key replaces the first entry.
   */
  private static final int LAYOUT_ID_27 = 27;

  private static final int LAYOUT_ID_79 = 79;

  private static final int LAYOUT_ID_131 = 131;

  private static final int LAYOUT_ID_183 = 183;

  private static final int LAYOUT_ID_235 = 235;

  private static final int LAYOUT_ID_287 = 287;

  private static final int LAYOUT_ID_339 = 339;

  /**
   * 28 starts the next run, one above 27. The same rule covers every run that follows: the first
   * id of a run is one more than the first id of the previous run.
   */
  private static final int LAYOUT_ID_28 = 28;

  private static final int LAYOUT_ID_80 = 80;

  private static final int LAYOUT_ID_132 = 132;

  private static final int LAYOUT_ID_184 = 184;

  private static final int LAYOUT_ID_236 = 236;

  private static final int LAYOUT_ID_288 = 288;

  private static final int LAYOUT_ID_340 = 340;

  private static final int LAYOUT_ID_29 = 29;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_133 = 133;

  private static final int LAYOUT_ID_185 = 185;

  private static final int LAYOUT_ID_237 = 237;

  private static final int LAYOUT_ID_289 = 289;

  private static final int LAYOUT_ID_341 = 341;

  private static final int LAYOUT_ID_30 = 30;

  private static final int LAYOUT_ID_82 = 82;

  private static final int LAYOUT_ID_134 = 134;

  private static final int LAYOUT_ID_186 = 186;

  private static final int LAYOUT_ID_238 = 238;

  private static final int LAYOUT_ID_290 = 290;

  private static final int LAYOUT_ID_342 = 342;

  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_83 = 83;

  private static final int LAYOUT_ID_135 = 135;

  private static final int LAYOUT_ID_187 = 187;

  private static final int LAYOUT_ID_239 = 239;

  private static final int LAYOUT_ID_291 = 291;

  private static final int LAYOUT_ID_343 = 343;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_84 = 84;

  private static final int LAYOUT_ID_136 = 136;

  private static final int LAYOUT_ID_188 = 188;

  private static final int LAYOUT_ID_240 = 240;

  private static final int LAYOUT_ID_292 = 292;

  private static final int LAYOUT_ID_344 = 344;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_85 = 85;

  private static final int LAYOUT_ID_137 = 137;

  private static final int LAYOUT_ID_189 = 189;

  private static final int LAYOUT_ID_241 = 241;

  private static final int LAYOUT_ID_293 = 293;

  private static final int LAYOUT_ID_345 = 345;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_86 = 86;

  private static final int LAYOUT_ID_138 = 138;

  private static final int LAYOUT_ID_190 = 190;

  private static final int LAYOUT_ID_242 = 242;

  private static final int LAYOUT_ID_294 = 294;

  private static final int LAYOUT_ID_346 = 346;

  private static final int LAYOUT_ID_35 = 35;

  private static final int LAYOUT_ID_87 = 87;

  private static final int LAYOUT_ID_139 = 139;

  private static final int LAYOUT_ID_191 = 191;

  private static final int LAYOUT_ID_243 = 243;

  private static final int LAYOUT_ID_295 = 295;

  private static final int LAYOUT_ID_347 = 347;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_88 = 88;

  private static final int LAYOUT_ID_140 = 140;

  private static final int LAYOUT_ID_192 = 192;

  private static final int LAYOUT_ID_244 = 244;

  private static final int LAYOUT_ID_296 = 296;

  private static final int LAYOUT_ID_348 = 348;

  private static final int LAYOUT_ID_37 = 37;

  private static final int LAYOUT_ID_89 = 89;

  private static final int LAYOUT_ID_141 = 141;

  private static final int LAYOUT_ID_193 = 193;

  private static final int LAYOUT_ID_245 = 245;

  private static final int LAYOUT_ID_297 = 297;

  private static final int LAYOUT_ID_349 = 349;

  private static final int LAYOUT_ID_38 = 38;

  private static final int LAYOUT_ID_90 = 90;

  private static final int LAYOUT_ID_142 = 142;

  private static final int LAYOUT_ID_194 = 194;

  private static final int LAYOUT_ID_246 = 246;

  private static final int LAYOUT_ID_298 = 298;

  private static final int LAYOUT_ID_350 = 350;

  private static final int LAYOUT_ID_39 = 39;

  private static final int LAYOUT_ID_91 = 91;

  private static final int LAYOUT_ID_143 = 143;

  private static final int LAYOUT_ID_195 = 195;

  private static final int LAYOUT_ID_247 = 247;

  private static final int LAYOUT_ID_299 = 299;

  private static final int LAYOUT_ID_351 = 351;

  private static final int LAYOUT_ID_40 = 40;

  private static final int LAYOUT_ID_92 = 92;

  private static final int LAYOUT_ID_144 = 144;

  private static final int LAYOUT_ID_196 = 196;

  private static final int LAYOUT_ID_248 = 248;

  private static final int LAYOUT_ID_300 = 300;

  private static final int LAYOUT_ID_352 = 352;

  private static final int LAYOUT_ID_41 = 41;

  private static final int LAYOUT_ID_93 = 93;

  private static final int LAYOUT_ID_145 = 145;

  private static final int LAYOUT_ID_197 = 197;

  private static final int LAYOUT_ID_249 = 249;

  private static final int LAYOUT_ID_301 = 301;

  private static final int LAYOUT_ID_353 = 353;

  private static final int LAYOUT_ID_42 = 42;

  private static final int LAYOUT_ID_94 = 94;

  private static final int LAYOUT_ID_146 = 146;

  private static final int LAYOUT_ID_198 = 198;

  private static final int LAYOUT_ID_250 = 250;

  private static final int LAYOUT_ID_302 = 302;

  private static final int LAYOUT_ID_354 = 354;

  private static final int LAYOUT_ID_43 = 43;

  private static final int LAYOUT_ID_95 = 95;

  private static final int LAYOUT_ID_147 = 147;

  private static final int LAYOUT_ID_199 = 199;

  private static final int LAYOUT_ID_251 = 251;

  private static final int LAYOUT_ID_303 = 303;

  private static final int LAYOUT_ID_355 = 355;

  private static final int LAYOUT_ID_44 = 44;

  private static final int LAYOUT_ID_96 = 96;

  private static final int LAYOUT_ID_148 = 148;

  private static final int LAYOUT_ID_200 = 200;

  private static final int LAYOUT_ID_252 = 252;

  private static final int LAYOUT_ID_304 = 304;

  private static final int LAYOUT_ID_356 = 356;

  private static final int LAYOUT_ID_45 = 45;

  private static final int LAYOUT_ID_97 = 97;

  private static final int LAYOUT_ID_149 = 149;

  private static final int LAYOUT_ID_201 = 201;

  private static final int LAYOUT_ID_253 = 253;

  private static final int LAYOUT_ID_305 = 305;

  private static final int LAYOUT_ID_357 = 357;

  private static final int LAYOUT_ID_46 = 46;

  private static final int LAYOUT_ID_98 = 98;

  private static final int LAYOUT_ID_150 = 150;

  private static final int LAYOUT_ID_202 = 202;

  private static final int LAYOUT_ID_254 = 254;

  private static final int LAYOUT_ID_306 = 306;

  private static final int LAYOUT_ID_358 = 358;

  private static final int LAYOUT_ID_47 = 47;

  private static final int LAYOUT_ID_99 = 99;

  private static final int LAYOUT_ID_151 = 151;

  private static final int LAYOUT_ID_203 = 203;

  private static final int LAYOUT_ID_255 = 255;

  private static final int LAYOUT_ID_307 = 307;

  private static final int LAYOUT_ID_359 = 359;

  private static final int LAYOUT_ID_48 = 48;

  private static final int LAYOUT_ID_100 = 100;

  private static final int LAYOUT_ID_152 = 152;

  private static final int LAYOUT_ID_204 = 204;

  private static final int LAYOUT_ID_256 = 256;

  private static final int LAYOUT_ID_308 = 308;

  private static final int LAYOUT_ID_360 = 360;

  private static final int LAYOUT_ID_49 = 49;

  private static final int LAYOUT_ID_101 = 101;

  private static final int LAYOUT_ID_153 = 153;

  private static final int LAYOUT_ID_205 = 205;

  private static final int LAYOUT_ID_257 = 257;

  private static final int LAYOUT_ID_309 = 309;

  private static final int LAYOUT_ID_361 = 361;

  private static final int LAYOUT_ID_50 = 50;

  private static final int LAYOUT_ID_102 = 102;

  private static final int LAYOUT_ID_154 = 154;

  private static final int LAYOUT_ID_206 = 206;

  private static final int LAYOUT_ID_258 = 258;

  private static final int LAYOUT_ID_310 = 310;

  private static final int LAYOUT_ID_362 = 362;

  private static final int LAYOUT_ID_51 = 51;

  private static final int LAYOUT_ID_103 = 103;

  private static final int LAYOUT_ID_155 = 155;

  private static final int LAYOUT_ID_207 = 207;

  private static final int LAYOUT_ID_259 = 259;

  private static final int LAYOUT_ID_311 = 311;

  private static final int LAYOUT_ID_363 = 363;

  private static final int LAYOUT_ID_52 = 52;

  private static final int LAYOUT_ID_104 = 104;

  private static final int LAYOUT_ID_156 = 156;

  private static final int LAYOUT_ID_208 = 208;

  private static final int LAYOUT_ID_260 = 260;

  private static final int LAYOUT_ID_312 = 312;

  private static final int LAYOUT_ID_364 = 364;

  /**
   * The runs starting at 1 through 9 hold eight ids instead of seven, because an eighth step still
   * stays within 373. For example, 1 + 7 × 52 = 365 joins the run, whereas a run starting at 10
   * would reach 374 and stops at 322.
   */
  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_53 = 53;

  private static final int LAYOUT_ID_105 = 105;

  private static final int LAYOUT_ID_157 = 157;

  private static final int LAYOUT_ID_209 = 209;

  private static final int LAYOUT_ID_261 = 261;

  private static final int LAYOUT_ID_313 = 313;

  private static final int LAYOUT_ID_365 = 365;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_54 = 54;

  private static final int LAYOUT_ID_106 = 106;

  private static final int LAYOUT_ID_158 = 158;

  private static final int LAYOUT_ID_210 = 210;

  private static final int LAYOUT_ID_262 = 262;

  private static final int LAYOUT_ID_314 = 314;

  private static final int LAYOUT_ID_366 = 366;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_55 = 55;

  private static final int LAYOUT_ID_107 = 107;

  private static final int LAYOUT_ID_159 = 159;

  private static final int LAYOUT_ID_211 = 211;

  private static final int LAYOUT_ID_263 = 263;

  private static final int LAYOUT_ID_315 = 315;

  private static final int LAYOUT_ID_367 = 367;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_56 = 56;

  private static final int LAYOUT_ID_108 = 108;

  private static final int LAYOUT_ID_160 = 160;

  private static final int LAYOUT_ID_212 = 212;

  private static final int LAYOUT_ID_264 = 264;

  private static final int LAYOUT_ID_316 = 316;

  private static final int LAYOUT_ID_368 = 368;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_57 = 57;

  private static final int LAYOUT_ID_109 = 109;

  private static final int LAYOUT_ID_161 = 161;

  private static final int LAYOUT_ID_213 = 213;

  private static final int LAYOUT_ID_265 = 265;

  private static final int LAYOUT_ID_317 = 317;

  private static final int LAYOUT_ID_369 = 369;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_58 = 58;

  private static final int LAYOUT_ID_110 = 110;

  private static final int LAYOUT_ID_162 = 162;

  private static final int LAYOUT_ID_214 = 214;

  private static final int LAYOUT_ID_266 = 266;

  private static final int LAYOUT_ID_318 = 318;

  private static final int LAYOUT_ID_370 = 370;

  /**
   * Value 7 is named LAYOUT_BASE_ID rather than LAYOUT_ID_7, yet it belongs to the same run as the
   * other ids (7, 59, 111, 163, 215, 267, 319, 371) and counts as one of the 373 distinct values.
   * Renaming it to fit the pattern changes no value. Changing its value would leave 7 unused and
   * duplicate whichever constant already holds the new number.
   */
  private static final int LAYOUT_BASE_ID = 7;

  private static final int LAYOUT_ID_59 = 59;

  private static final int LAYOUT_ID_111 = 111;

  private static final int LAYOUT_ID_163 = 163;

  private static final int LAYOUT_ID_215 = 215;

  private static final int LAYOUT_ID_267 = 267;

  private static final int LAYOUT_ID_319 = 319;

  private static final int LAYOUT_ID_371 = 371;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_60 = 60;

  private static final int LAYOUT_ID_112 = 112;

  private static final int LAYOUT_ID_164 = 164;

  private static final int LAYOUT_ID_216 = 216;

  private static final int LAYOUT_ID_268 = 268;

  private static final int LAYOUT_ID_320 = 320;

  private static final int LAYOUT_ID_372 = 372;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_61 = 61;

  private static final int LAYOUT_ID_113 = 113;

  private static final int LAYOUT_ID_165 = 165;

  private static final int LAYOUT_ID_217 = 217;

  private static final int LAYOUT_ID_269 = 269;

  private static final int LAYOUT_ID_321 = 321;

  /**
   * 373 is the highest id and the last member of the run started by 9 (9 + 7 × 52 = 373). It is
   * also the capacity given to layoutIdLookup.
   */
  private static final int LAYOUT_ID_373 = 373;

  /**
   * From this run on, each run has seven ids again, since 10 + 7 × 52 = 374 lies past the highest
   * id.
   */
  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_62 = 62;

  private static final int LAYOUT_ID_114 = 114;

  private static final int LAYOUT_ID_166 = 166;

  private static final int LAYOUT_ID_218 = 218;

  private static final int LAYOUT_ID_270 = 270;

  private static final int LAYOUT_ID_322 = 322;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_63 = 63;

  private static final int LAYOUT_ID_115 = 115;

  private static final int LAYOUT_ID_167 = 167;

  private static final int LAYOUT_ID_219 = 219;

  private static final int LAYOUT_ID_271 = 271;

  private static final int LAYOUT_ID_323 = 323;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_64 = 64;

  private static final int LAYOUT_ID_116 = 116;

  private static final int LAYOUT_ID_168 = 168;

  private static final int LAYOUT_ID_220 = 220;

  private static final int LAYOUT_ID_272 = 272;

  private static final int LAYOUT_ID_324 = 324;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_65 = 65;

  private static final int LAYOUT_ID_117 = 117;

  private static final int LAYOUT_ID_169 = 169;

  private static final int LAYOUT_ID_221 = 221;

  private static final int LAYOUT_ID_273 = 273;

  private static final int LAYOUT_ID_325 = 325;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_66 = 66;

  private static final int LAYOUT_ID_118 = 118;

  private static final int LAYOUT_ID_170 = 170;

  private static final int LAYOUT_ID_222 = 222;

  private static final int LAYOUT_ID_274 = 274;

  private static final int LAYOUT_ID_326 = 326;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_67 = 67;

  private static final int LAYOUT_ID_119 = 119;

  private static final int LAYOUT_ID_171 = 171;

  private static final int LAYOUT_ID_223 = 223;

  private static final int LAYOUT_ID_275 = 275;

  private static final int LAYOUT_ID_327 = 327;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_68 = 68;

  private static final int LAYOUT_ID_120 = 120;

  private static final int LAYOUT_ID_172 = 172;

  private static final int LAYOUT_ID_224 = 224;

  private static final int LAYOUT_ID_276 = 276;

  private static final int LAYOUT_ID_328 = 328;

  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_69 = 69;

  private static final int LAYOUT_ID_121 = 121;

  private static final int LAYOUT_ID_173 = 173;

  private static final int LAYOUT_ID_225 = 225;

  private static final int LAYOUT_ID_277 = 277;

  private static final int LAYOUT_ID_329 = 329;

  private static final int LAYOUT_ID_18 = 18;

  private static final int LAYOUT_ID_70 = 70;

  private static final int LAYOUT_ID_122 = 122;

  private static final int LAYOUT_ID_174 = 174;

  private static final int LAYOUT_ID_226 = 226;

  private static final int LAYOUT_ID_278 = 278;

  private static final int LAYOUT_ID_330 = 330;

  private static final int LAYOUT_ID_19 = 19;

  private static final int LAYOUT_ID_71 = 71;

  private static final int LAYOUT_ID_123 = 123;

  private static final int LAYOUT_ID_175 = 175;

  private static final int LAYOUT_ID_227 = 227;

  private static final int LAYOUT_ID_279 = 279;

  private static final int LAYOUT_ID_331 = 331;

  private static final int LAYOUT_ID_20 = 20;

  private static final int LAYOUT_ID_72 = 72;

  private static final int LAYOUT_ID_124 = 124;

  private static final int LAYOUT_ID_176 = 176;

  private static final int LAYOUT_ID_228 = 228;

  private static final int LAYOUT_ID_280 = 280;

  private static final int LAYOUT_ID_332 = 332;

  private static final int LAYOUT_ID_21 = 21;

  private static final int LAYOUT_ID_73 = 73;

  private static final int LAYOUT_ID_125 = 125;

  private static final int LAYOUT_ID_177 = 177;

  private static final int LAYOUT_ID_229 = 229;

  private static final int LAYOUT_ID_281 = 281;

  private static final int LAYOUT_ID_333 = 333;

  private static final int LAYOUT_ID_22 = 22;

  private static final int LAYOUT_ID_74 = 74;

  private static final int LAYOUT_ID_126 = 126;

  private static final int LAYOUT_ID_178 = 178;

  private static final int LAYOUT_ID_230 = 230;

  private static final int LAYOUT_ID_282 = 282;

  private static final int LAYOUT_ID_334 = 334;

  private static final int LAYOUT_ID_23 = 23;

  private static final int LAYOUT_ID_75 = 75;

  private static final int LAYOUT_ID_127 = 127;

  private static final int LAYOUT_ID_179 = 179;

  private static final int LAYOUT_ID_231 = 231;

  private static final int LAYOUT_ID_283 = 283;

  private static final int LAYOUT_ID_335 = 335;

  private static final int LAYOUT_ID_24 = 24;

  private static final int LAYOUT_ID_76 = 76;

  private static final int LAYOUT_ID_128 = 128;

  private static final int LAYOUT_ID_180 = 180;

  private static final int LAYOUT_ID_232 = 232;

  private static final int LAYOUT_ID_284 = 284;

  private static final int LAYOUT_ID_336 = 336;

  private static final int LAYOUT_ID_25 = 25;

  private static final int LAYOUT_ID_77 = 77;

  private static final int LAYOUT_ID_129 = 129;

  private static final int LAYOUT_ID_181 = 181;

  private static final int LAYOUT_ID_233 = 233;

  private static final int LAYOUT_ID_285 = 285;

  private static final int LAYOUT_ID_337 = 337;

  private static final int LAYOUT_ID_26 = 26;

  private static final int LAYOUT_ID_78 = 78;

  private static final int LAYOUT_ID_130 = 130;

  private static final int LAYOUT_ID_182 = 182;

  private static final int LAYOUT_ID_234 = 234;

  private static final int LAYOUT_ID_286 = 286;

  private static final int LAYOUT_ID_338 = 338;

  /**
   * The initial capacity of 373 matches the number of ids declared above, which together cover
   * every value from 1 through 373 exactly once. SparseIntArray keeps its keys sorted and grows
   * when more entries are put than it has room for, so the capacity only sizes the first
   * allocation. Adding an id past 373 needs no change here, but the array would then reallocate
   * once more than 373 keys are stored.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(373);
}
