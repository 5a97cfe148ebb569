function c = myadd(a, b)
% MYADD  The sum of a and b.
c = a + b;
end
